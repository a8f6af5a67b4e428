/*
 * Static check helpers that throw the standard exception types when an argument, state or value
 * fails a test, plus a helper that trims a throwable's stack trace so it begins at the caller of
 * the check.
 */
package com.ralvovo.imagephotogallery;

public abstract class Preconditions2 {
    public static final void throwIllegalArgument(String str) {
        throw new IllegalArgumentException(str);
    }

    public static final void throwIllegalState(String str) {
        throw new IllegalStateException(str);
    }

    public static boolean areEqual(Object first, Object second) {
        // Null-safe equality: two nulls are equal, and a null first argument never has equals
        // called on it.
        return first == null ? second == null : first.equals(second);
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    /** The view holder a node placing an Android view carries; such a node must carry one. */
    public static InteropViewHolder requireViewHolder(LayoutNodeHolder node) {
        InteropViewHolder holder = node.interopViewHolder;
        if (holder == null) {
            throw new IllegalStateException("Required value was null.");
        }
        return holder;
    }

    /**
     * The message names the parameter, so a paramName of "id" ends the message with "parameter
     * id".
     */
    public static void checkNotNullParameter(Object value, String paramName) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + paramName);
        }
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Drops the frames up to and including the last one of classNameToDrop, so the trace starts
     * at the caller of the check.
     */
    public static Throwable sanitizeStackTrace(Throwable throwable, String classNameToDrop) {
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        // Starting at -1 means that when no frame matches, copyOfRange starts at index 0 and the
        // whole trace is kept.
        int last = -1;
        // The scan runs to the end instead of stopping at the first match, so last lands on the
        // final frame of that class; frames [A, Check, Check, Caller] with class Check give last
        // 2, leaving [Caller].
        for (int i = 0; i < stackTrace.length; i++) {
            if (classNameToDrop.equals(stackTrace[i].getClassName())) {
                last = i;
            }
        }
        throwable.setStackTrace(java.util.Arrays.copyOfRange(stackTrace, last + 1, stackTrace.length));
        return throwable;
    }
}
