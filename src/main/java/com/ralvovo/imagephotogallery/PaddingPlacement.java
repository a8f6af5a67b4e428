package com.ralvovo.imagephotogallery;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Placement block of a padding node: puts the measured child at the left and top padding (in dp).
 * When directionAware is set, x mirrors in a right-to-left layout.
 */
public final class PaddingPlacement implements Function1 {
    public final HostRef placeable;
    public final float left;
    public final float top;
    public final boolean directionAware;

    public PaddingPlacement(HostRef placeable, float left, float top, boolean directionAware) {
        this.placeable = placeable;
        this.left = left;
        this.top = top;
        this.directionAware = directionAware;
    }

    @Override
    public final Object invoke(Object container) {
        LayoutContext scope = (LayoutContext) container;
        int x = scope.roundToPx(this.left);
        int y = scope.roundToPx(this.top);
        if (this.directionAware) {
            LayoutContext.placeRelative(scope, this.placeable, x, y);
        } else {
            LayoutContext.place(scope, this.placeable, x, y);
        }
        return Unit.INSTANCE;
    }
}
