/*
 * Measures its single child under constraints reshaped by orientation and limitToMaxSize. It then
 * reports a size clamped back into the incoming constraints and places the child through a
 * LayoutOffsetFunction.
 */
package com.ralvovo.imagephotogallery;

import androidx.compose.foundation.gestures.Orientation;

public final class FillSizeLayoutModifier extends LayoutNode implements LayoutModifierNode {
    public Orientation orientation;
    public TwoArgFunction scope;
    public boolean limitToMaxSize;

    @Override
    public final MeasureResult measure_3p2s80s(RequestFactory measureScope, Measurable measurable, long j) {
        MeasureResult measureResult;
        int constraintsMinWidth;
        int constraintsMinHeight;
        int i;
        int i2;
        // The minimum width is kept only for Vertical and the minimum height only for Horizontal;
        // otherwise the child may shrink to zero.
        if (this.orientation != Orientation.Vertical) {
            constraintsMinWidth = 0;
        } else {
            constraintsMinWidth = Constraints.getMinWidth(j);
        }
        if (this.orientation != Orientation.Horizontal) {
            constraintsMinHeight = 0;
        } else {
            constraintsMinHeight = Constraints.getMinHeight(j);
        }
        Orientation orientation = this.orientation;
        Orientation orientation2 = Orientation.Vertical;
        // With limitToMaxSize set, the max width is unbounded unless the orientation is Vertical,
        // and the max height is unbounded unless it is Horizontal.
        if (orientation != orientation2 && this.limitToMaxSize) {
            i = Integer.MAX_VALUE;
        } else {
            i = Constraints.getMaxWidth(j);
        }
        Orientation orientation3 = this.orientation;
        Orientation orientation4 = Orientation.Horizontal;
        if (orientation3 != orientation4 && this.limitToMaxSize) {
            i2 = Integer.MAX_VALUE;
        } else {
            i2 = Constraints.getMaxHeight(j);
        }
        HostRef hostRef = measurable.measure(ConstraintsFactory.createConstraints(constraintsMinWidth, i, constraintsMinHeight, i2));
        // Clamps back to the incoming bounds. For example, with Horizontal, limitToMaxSize set and
        // an incoming width of 0..500, a child measuring 800 wide is still reported as 500 wide,
        // and LayoutOffsetFunction gets both sizes to position it.
        int constrainWidth = kotlin.ranges.RangesKt.coerceIn(hostRef.width, Constraints.getMinWidth(j), Constraints.getMaxWidth(j));
        int constrainHeight = kotlin.ranges.RangesKt.coerceIn(hostRef.height, Constraints.getMinHeight(j), Constraints.getMaxHeight(j));
        LayoutOffsetFunction layoutOffsetFunction = new LayoutOffsetFunction(this, constrainWidth, hostRef, constrainHeight, measureScope);
        measureResult = measureScope.createRequest(constrainWidth, constrainHeight, java.util.Collections.emptyMap(), layoutOffsetFunction);
        return measureResult;
    }
}
