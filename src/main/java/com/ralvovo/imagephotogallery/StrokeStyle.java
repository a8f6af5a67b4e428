package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of Compose's Stroke draw style (whose constructors take the StrokeCap/StrokeJoin
 * value classes, so Java can't build one), over the tree's own draw style: the stroke width, cap,
 * miter limit and join that the paint applies. Cap and join use Compose's numbering (0 butt/miter,
 * 1 round, 2 square/bevel); the mask's bit 16 leaves the path effect at its default, none.
 */
public final class StrokeStyle extends AbstractMarker4 {
    public final float width;
    public final int cap;
    public final float miter;
    public final int join;

    public StrokeStyle(float width, int cap, float miter, int join, int mask) {
        this.width = width;
        this.cap = cap;
        this.miter = miter;
        this.join = join;
    }
}
