/*
 * Abstract base for painters: subclasses implement applyTo, and getIntrinsicSize returns a fixed
 * packed long unless overridden.
 */
package com.ralvovo.imagephotogallery;

public abstract class Painter {
    public static final int $stable = 0;
    public static final PainterCompanion Companion = new PainterCompanion();
    private final long intrinsicSize = 9205357640488583168L;

    public abstract void applyTo_Pq9zytI(long j, Marker25 markerHost, float f);

    public long getIntrinsicSize_NH_jbRc() {
        return this.intrinsicSize;
    }
}
