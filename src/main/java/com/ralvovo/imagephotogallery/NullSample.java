/*
 * Empty Sample shared through INSTANCE that gives NaN for the float, transparent for the color and
 * null for the painter.
 */
package com.ralvovo.imagephotogallery;

public final class NullSample implements Sample {
    public static final NullSample INSTANCE = new NullSample();

    @Override
    public final float getFloat() {
        return Float.NaN;
    }

    @Override
    public final long getColor() {
        int i = Color2.defaultIndex;
        return Color2.Transparent;
    }

    @Override
    public final Painter getPainter() {
        return null;
    }
}
