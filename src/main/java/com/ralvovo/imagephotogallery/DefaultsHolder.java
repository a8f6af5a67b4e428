package com.ralvovo.imagephotogallery;

/**
 * Request defaults and the rules derived from them.
 */
public final class DefaultsHolder {

    /** Defaults shared by every image loader and request builder. */
    public static final RequestDefaults DEFAULT = new RequestDefaults();

    /**
     * Precision 1 (exact) needs the exact size; inexact and automatic precision accept a close
     * size.
     */
    public static boolean allowInexactSize(ImageRequest request) {
        return request.precision != 1;
    }
}
