package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of a library holder so the code compiles: the state factory its callers read.
 * It has no default value.
 */
public final class ObjectStateMachine {
    public static final Object FACTORY = new Object();

    private ObjectStateMachine() {
    }
}
