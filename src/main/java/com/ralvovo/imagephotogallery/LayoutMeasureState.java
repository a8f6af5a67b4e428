/*
 * Plain mutable holder for a measured flag, a constraints value and a measure time.
 */
package com.ralvovo.imagephotogallery;

public final class LayoutMeasureState {

    public boolean measured;
    public PointerInputChange constraints;
    public long measureTime;
}
