package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function1;

/** A callback that takes one value, as a text field's value-change or IME-action listener. */
public interface ActionDispatcher extends Function1<Object, Object> {
}
