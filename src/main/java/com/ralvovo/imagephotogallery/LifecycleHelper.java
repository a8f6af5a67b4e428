package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of a library-internal task posted through TaskRunner kind 7 (the library class is
 * not served): handle runs the action it holds.
 */
public final class LifecycleHelper {
    public final Runnable action;

    public LifecycleHelper(Runnable action) {
        this.action = action;
    }

    public static void handle(LifecycleHelper helper) {
        helper.action.run();
    }
}
