/*
 * Works out where a measured child goes inside a fixed-size layout and places it there when the
 * placement scope calls it as a one-argument Kotlin function.
 */
package com.ralvovo.imagephotogallery;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Places a measured child centered in a width x height layout (offsets rounded, not clamped).
 */
public final class CenteredPlacement implements Function1 {
    public final int width;
    public final HostRef placeable;
    public final int height;

    public CenteredPlacement(int width, HostRef placeable, int height) {
        this.width = width;
        this.placeable = placeable;
        this.height = height;
    }

    @Override
    public final Object invoke(Object placementScope) {
        // Half the leftover width is rounded to the nearest pixel, so width 101 with a 50-wide
        // child gives 25.5 and x is 26.
        int x = Math.round((this.width - this.placeable.width) / 2.0f);
        int y = Math.round((this.height - this.placeable.height) / 2.0f);
        LayoutContext.place((LayoutContext) placementScope, this.placeable, x, y);
        return Unit.INSTANCE;
    }
}
