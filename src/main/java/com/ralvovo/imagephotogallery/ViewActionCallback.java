package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function1;

/**
 * What ViewCoordinateLambda hands to ViewActionHelper.handleView: the view's density, the packed
 * size and the callback that draws the decoration.
 */
public final class ViewActionCallback {
    public final androidx.compose.ui.unit.Density density;
    public final long size;
    public final Function1 draw;

    public ViewActionCallback(androidx.compose.ui.unit.Density density, long size, Function1 draw) {
        this.density = density;
        this.size = size;
        this.draw = draw;
    }
}
