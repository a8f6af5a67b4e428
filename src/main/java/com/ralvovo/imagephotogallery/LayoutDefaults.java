package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of a lazy-layout defaults holder so the code compiles: the index used when no
 * item is found.
 */
public final class LayoutDefaults {
    public static final int fallback = -1;

    private LayoutDefaults() {
    }
}
