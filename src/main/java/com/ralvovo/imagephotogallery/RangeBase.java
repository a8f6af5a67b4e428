/*
 * Abstract base holding an immutable width and height; the constructor takes width first.
 */
package com.ralvovo.imagephotogallery;

public abstract class RangeBase
{
    public final int height;
    public final int width;

    public RangeBase(int paramInt1, int paramInt2)
    {
        this.width = paramInt1;
        this.height = paramInt2;
    }
}
