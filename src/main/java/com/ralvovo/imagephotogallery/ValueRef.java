package com.ralvovo.imagephotogallery;

/** A mutable box for one value, shared between a lambda and the code that made it. */
public final class ValueRef {
    public Object value;
}
