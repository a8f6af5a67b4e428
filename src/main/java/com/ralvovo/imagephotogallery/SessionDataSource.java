package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function1;

/** A source of fresh session data: producer builds one from the current value, which may be null. */
public interface SessionDataSource {
    Function1<Object, Object> getProducer();
}
