package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function1;

/** A test on one value that answers a Boolean. */
public interface Predicate2 extends Function1<Object, Boolean> {
}
