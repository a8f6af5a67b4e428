package com.ralvovo.imagephotogallery;

/**
 * A mutable cell holding one value, shared between a lambda and the code that created it.
 */
public final class Reference2 {
    public Object value;
}
