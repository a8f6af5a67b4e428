/*
 * Two instances are equal when their pixel counts match. The hash and the string form are the
 * pixel count itself, so a 12-pixel side prints as 12.
 */
package com.ralvovo.imagephotogallery;

/**
 * A size side given in pixels.
 */
public final class PixelDimension extends Dimension2 {
    public final int pixels;

    public PixelDimension(int pixels) {
        this.pixels = pixels;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PixelDimension && ((PixelDimension) o).pixels == pixels;
    }

    @Override
    public int hashCode() {
        return pixels;
    }

    @Override
    public String toString() {
        return String.valueOf(pixels);
    }
}
