package com.ralvovo.imagephotogallery;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Places a column's measured children: each at its main-axis (y) position, and across the column
 * as the policy's horizontal alignment puts it within the column width.
 */
public final class Placement implements Function1 {
    public final HostRef[] placeables;
    public final ColumnMeasurePolicy policy;
    public final int crossAxisLayoutSize;
    public final RequestFactory measureScope;
    public final int[] mainAxisPositions;

    public Placement(HostRef[] placeables, ColumnMeasurePolicy policy, int crossAxisLayoutSize, RequestFactory measureScope, int[] mainAxisPositions) {
        this.placeables = placeables;
        this.policy = policy;
        this.crossAxisLayoutSize = crossAxisLayoutSize;
        this.measureScope = measureScope;
        this.mainAxisPositions = mainAxisPositions;
    }

    @Override
    public final Object invoke(Object placementScope) {
        for (int i = 0; i < this.placeables.length; i++) {
            HostRef placeable = this.placeables[i];
            int x = this.policy.horizontalAlignment.align(placeable.width, this.crossAxisLayoutSize, this.measureScope.getLayoutDirection());
            // x in the high 32 bits, y in the low 32 bits
            placeable.placeAt(((long) x << 32) | (this.mainAxisPositions[i] & 4294967295L), 0.0f, null);
        }
        return Unit.INSTANCE;
    }
}
