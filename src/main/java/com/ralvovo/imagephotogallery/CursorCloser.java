package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function0;

/**
 * Static helpers the flattened code calls under this name.
 */
public final class CursorCloser {
    private CursorCloser() {
    }

    /** Adds the composition trace that trace describes to error, as a suppressed exception. */
    public static void attachTrace(Throwable error, Function0 trace) {
        error.addSuppressed(new IllegalStateException("Composition trace: " + trace.invoke()));
    }
}
