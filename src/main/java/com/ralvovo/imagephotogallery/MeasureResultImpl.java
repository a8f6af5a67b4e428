/*
 * Immutable measurement result that stores the width, height, alignment lines and placement
 * callbacks given to its constructor and returns them from its getters.
 */
package com.ralvovo.imagephotogallery;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class MeasureResultImpl implements MeasureResult {
    public final Map alignmentLines;
    public final int height;
    public final Function1 onPlaced;
    public final Function1 placementBlock;
    public final PlacementScopeOwner owner;
    public final int width;

    public MeasureResultImpl(int width, int height, Map alignmentLines, Function1 placementBlock, Function1 onPlaced, PlacementScopeOwner owner) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.placementBlock = placementBlock;
        this.onPlaced = onPlaced;
        this.owner = owner;
    }

    @Override
    public final Map getAlignmentLines() {
        return this.alignmentLines;
    }

    @Override
    public final void placeChildren() {
        // Runs onPlaced with the owner's densityScope; placementBlock is not run here and is only
        // handed out through getPlacementBlock.
        this.onPlaced.invoke(this.owner.densityScope);
    }

    @Override
    public final Function1 getPlacementBlock() {
        return this.placementBlock;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }
}
