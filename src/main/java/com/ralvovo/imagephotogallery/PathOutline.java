package com.ralvovo.imagephotogallery;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * A shape that is always the given path, whatever the size it is asked for.
 */
public final class PathOutline implements OutlineFactory {
    public final PathHolder path;

    public PathOutline(PathHolder path) {
        this.path = path;
    }

    @Override
    public ProviderHolder createOutline_Pq9zytI(long size, LayoutDirection layoutDirection, Density density) {
        return new OwnerWrapper(this.path);
    }
}
