package com.ralvovo.imagephotogallery;

/**
 * A pair of colors (packed longs) an animation moves between, from the start color to the end one.
 */
public final class ColorRange {
    public final long from;
    public final long to;

    public ColorRange(long from, long to) {
        this.from = from;
        this.to = to;
    }
}
