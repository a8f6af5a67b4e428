/*
 * Builds the outline rectangle for a layout size, with an optional bleed past two opposite edges.
 * The size arrives packed in a long, with the width as float bits in the high 32 bits and the
 * height in the low 32. Kind 0 extends the top and bottom by ViewDefaults2.DEFAULT_VALUE times the
 * density, kind 1 extends the left and right, and any other kind returns the plain bounds.
 */
package com.ralvovo.imagephotogallery;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class OutlineShape implements OutlineFactory {
    public static final OutlineShape START_EXTENDED = new OutlineShape(0);
    public static final OutlineShape TOP_EXTENDED = new OutlineShape(1);
    public static final OutlineShape RECTANGLE = new OutlineShape(2);
    public final int kind;

    public OutlineShape(int i) {
        this.kind = i;
    }

    @Override // com.ralvovo.imagephotogallery.OutlineFactory
    public final ProviderHolder createOutline_Pq9zytI(long j, LayoutDirection layoutDirection, Density density) {
        Rect2 rect;
        switch (this.kind) {
            case 0:
                float px = ViewDefaults2.DEFAULT_VALUE * density.getDensity();
                // Example: a 100 by 40 size with px equal to 8 gives the rectangle (0, -8, 100,
                // 48).
                rect = new Rect2(0.0f, -px, Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 4294967295L)) + px);
                break;
            case 1:
                float px2 = ViewDefaults2.DEFAULT_VALUE * density.getDensity();
                rect = new Rect2(-px2, 0.0f, Float.intBitsToFloat((int) (j >> 32)) + px2, Float.intBitsToFloat((int) (j & 4294967295L)));
                break;
            default:
                rect = new Rect2(0.0f, 0.0f, Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 4294967295L)));
                break;
        }
        return new ValueWrapper2(rect);
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 2:
                return "RectangleShape";
            default:
                return super.toString();
        }
    }
}
