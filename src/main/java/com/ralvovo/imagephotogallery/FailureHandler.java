package com.ralvovo.imagephotogallery;

/**
 * Decides what becomes of an error; true means it was handled.
 */
public abstract class FailureHandler {
    public abstract boolean handleError(Throwable e);
}
