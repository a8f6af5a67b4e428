package com.ralvovo.imagephotogallery;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Places a row's measured children: each at its main-axis position, and across the row as the
 * policy's vertical alignment puts it within the row height.
 */
public final class ChildPlacer implements Function1 {
    public final HostRef[] placeables;
    public final RowMeasurePolicy policy;
    public final int crossAxisLayoutSize;
    public final int[] mainAxisPositions;

    public ChildPlacer(HostRef[] placeables, RowMeasurePolicy policy, int crossAxisLayoutSize, int[] mainAxisPositions) {
        this.placeables = placeables;
        this.policy = policy;
        this.crossAxisLayoutSize = crossAxisLayoutSize;
        this.mainAxisPositions = mainAxisPositions;
    }

    @Override
    public final Object invoke(Object placementScope) {
        for (int i = 0; i < this.placeables.length; i++) {
            HostRef placeable = this.placeables[i];
            int y = this.policy.verticalAlignment.align(placeable.height, this.crossAxisLayoutSize);
            // x in the high 32 bits, y in the low 32 bits
            placeable.placeAt(((long) this.mainAxisPositions[i] << 32) | (y & 4294967295L), 0.0f, null);
        }
        return Unit.INSTANCE;
    }
}
