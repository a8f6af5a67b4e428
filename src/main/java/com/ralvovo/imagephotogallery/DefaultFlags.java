package com.ralvovo.imagephotogallery;

/**
 * Holder of a zero flag value.
 */
public abstract class DefaultFlags extends ContextElementBase {

    /** Flag value 0. */
    public static final int DEFAULT = 0;
}
