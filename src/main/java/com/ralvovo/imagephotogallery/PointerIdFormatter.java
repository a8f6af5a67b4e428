package com.ralvovo.imagephotogallery;

/**
 * Prints a pointer id the way Compose's PointerId value class does (its own toString can't be
 * called from Java).
 */
public final class PointerIdFormatter {
    private PointerIdFormatter() {
    }

    public static String format(long id) {
        return "PointerId(value=" + id + ")";
    }
}
