/*
 * Static helpers that each throw the named exception with the given message and never return.
 */
package com.ralvovo.imagephotogallery;

public abstract class ThrowHelpersKt {
    public static final void throwIllegalArgument(String str) {
        throw new IllegalArgumentException(str);
    }

    public static final void throwIllegalState(String str) {
        throw new IllegalStateException(str);
    }

    /**
     * Declared as returning Void so a caller can write it inside a return or expression.
     */
    public static final Void throwIllegalStateAsVoid(String str) {
        throw new IllegalStateException(str);
    }

    public static final void throwIndexOutOfBounds(String str) {
        throw new IndexOutOfBoundsException(str);
    }
}
