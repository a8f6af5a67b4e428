/*
 * Outline factory that ignores the size, layout direction and density it receives and returns a
 * new OwnerWrapper around the same stored path holder on each call.
 */
package com.ralvovo.imagephotogallery;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class RoundedOutlineProvider implements OutlineFactory {
    public final PathHolder outlineShape;

    public RoundedOutlineProvider(PathHolder shape) {
        this.outlineShape = shape;
    }

    @Override
    public final ProviderHolder createOutline_Pq9zytI(long size, LayoutDirection direction, Density density) {
        return new OwnerWrapper(this.outlineShape);
    }
}
