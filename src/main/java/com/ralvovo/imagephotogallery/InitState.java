/*
 * Holds one shared AtomicBoolean, set to false in the static initializer, that any thread can test
 * and set atomically.
 */
package com.ralvovo.imagephotogallery;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;

public abstract class InitState {

    public static final AtomicBoolean initialized;

    static {
        Logger.getLogger(InitState.class.getName());
        initialized = new AtomicBoolean(false);
    }
}
