package com.ralvovo.imagephotogallery;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Places the child of an alignment-line offset layout: moved down by startOffset when the line is
 * horizontal (alignment set), moved along x by startOffset otherwise.
 */
public final class AlignmentOffsetPlacement implements Function1 {
    public final XAxisFlag alignment;
    public final float startFraction;
    public final int startOffset;
    public final int width;
    public final int endOffset;
    public final HostRef placeable;
    public final int height;

    public AlignmentOffsetPlacement(XAxisFlag alignment, float startFraction, int startOffset, int width, int endOffset, HostRef placeable, int height) {
        this.alignment = alignment;
        this.startFraction = startFraction;
        this.startOffset = startOffset;
        this.width = width;
        this.endOffset = endOffset;
        this.placeable = placeable;
        this.height = height;
    }

    @Override
    public final Object invoke(Object placementScope) {
        int x = this.alignment != null ? 0 : this.startOffset;
        int y = this.alignment != null ? this.startOffset : 0;
        LayoutContext.placeRelative((LayoutContext) placementScope, this.placeable, x, y);
        return Unit.INSTANCE;
    }
}
