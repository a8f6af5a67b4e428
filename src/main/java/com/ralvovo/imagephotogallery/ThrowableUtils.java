package com.ralvovo.imagephotogallery;

import java.util.List;
import kotlin.jvm.functions.Function0;

/**
 * Adds the composition's location to an error thrown while dispatching, as a suppressed exception
 * whose message lists the frames the supplier gives. An error gets at most one such record.
 */
public final class ThrowableUtils {
    private ThrowableUtils() {
    }

    public static final void attachTrace(Throwable error, Function0 frames) {
        for (Throwable suppressed : error.getSuppressed()) {
            if (suppressed instanceof CompositionTraceException) {
                return;
            }
        }
        Object trace;
        try {
            trace = frames.invoke();
        } catch (Throwable unused) {
            return;
        }
        if (trace instanceof List && !((List) trace).isEmpty()) {
            error.addSuppressed(new CompositionTraceException(String.valueOf(trace)));
        }
    }

    /** Carries the composition frames of an error. */
    public static final class CompositionTraceException extends Exception {
        public CompositionTraceException(String frames) {
            super("Composition stack when thrown: " + frames, null, false, false);
        }
    }
}
