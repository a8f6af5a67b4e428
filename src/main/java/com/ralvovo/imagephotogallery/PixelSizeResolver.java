/*
 * A CompositionReader holding a single pixel count that is fixed at construction.
 */
package com.ralvovo.imagephotogallery;

public final class PixelSizeResolver extends CompositionReader {
    public final int pixels;

    public PixelSizeResolver(int pixels) {
        this.pixels = pixels;
    }
}
