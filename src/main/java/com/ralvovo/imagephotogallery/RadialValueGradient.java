package com.ralvovo.imagephotogallery;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Shape;

/**
 * The settings of a border drawn around content: its width in dp, the brush it is painted with
 * and the shape it follows, plus the drawing objects cached between draws.
 */
public final class RadialValueGradient {
    public float borderWidth;
    public Brush brush;
    public Shape shape;
    public BorderCache cache;

    public RadialValueGradient(float borderWidth, Brush brush, Shape shape) {
        this.borderWidth = borderWidth;
        this.brush = brush;
        this.shape = shape;
    }
}
