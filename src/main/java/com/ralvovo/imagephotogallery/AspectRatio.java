package com.ralvovo.imagephotogallery;

/**
 * A crop frame's width-to-height ratio, as x:y.
 */
public final class AspectRatio {
    public final int x;
    public final int y;

    public AspectRatio(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
