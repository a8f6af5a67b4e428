/*
 * Mutable rectangle edges with a changed flag; minSize gives the shorter of width and height.
 */
package com.ralvovo.imagephotogallery;

public final class RectBounds {
    public boolean changed;
    public int left;
    public int top;
    public int right;
    public int bottom;

    public final int minSize() {
        return Math.min(right - left, bottom - top);
    }
}
