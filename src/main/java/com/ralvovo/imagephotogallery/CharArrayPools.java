package com.ralvovo.imagephotogallery;

/**
 * The app-wide char array pool.
 */
public final class CharArrayPools {
    public static final CharArrayPool charPool = new CharArrayPool();

    private CharArrayPools() {
    }
}
