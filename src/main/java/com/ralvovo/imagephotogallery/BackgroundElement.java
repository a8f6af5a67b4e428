package com.ralvovo.imagephotogallery;

import androidx.compose.ui.graphics.Brush;

/**
 * A background drawn behind the content: a solid color or a brush, with an alpha, in a shape.
 * Stand-in: like ColorFilterHolder it only records the values for the chain. kind tells which
 * of color (2) or brush (1) was given.
 */
public final class BackgroundElement implements ColorFilterHolder {
    public final long color;
    public final Brush brush;
    public final float alpha;
    public final OutlineShape shape;
    public final int kind;

    public BackgroundElement(long color, Brush brush, float alpha, OutlineShape shape, int kind) {
        this.color = color;
        this.brush = brush;
        this.alpha = alpha;
        this.shape = shape;
        this.kind = kind;
    }
}
