/*
 * Measures a wrapped child, raises its reported width and height to a minimum size read from a
 * composition value, and records the child's offset on each axis. The offsets live in a map kept
 * on the node between passes and go, with the final size and a placement holding the child, to the
 * request factory.
 */
package com.ralvovo.imagephotogallery;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AlignedLayoutModifier extends LayoutNode implements ContentNode, LayoutModifierNode {
    /**
     * Created on the first enlarging pass and reused after that; while it is null, an empty map is
     * passed instead.
     */
    public LinkedHashMap alignmentLines;

    // Enlarges the measured content to the minimum size and centers it inside.
    @Override
    public final MeasureResult measure_3p2s80s(RequestFactory requestFactory, Measurable measurable, long j) {
        int sizePx;
        // coerceAtLeast turns negatives into 0 but leaves NaN as it is, so the NaN checks below
        // are still needed.
        float minSize = kotlin.ranges.RangesKt.coerceAtLeast(((FloatWrapper2) ComposableFunctions.currentValueOf(this, SchedulerHolder2.dispatcherWrapper)).value, 0.0f);
        HostRef placeable = measurable.measure(j);
        boolean z = false;
        // Enlarging happens only while attached and with a minimum that is positive and not NaN.
        if (isAttached() && !Float.isNaN(minSize) && Float.compare(minSize, 0.0f) > 0) {
            z = true;
        }
        if (!Float.isNaN(minSize)) {
            sizePx = requestFactory.roundToPx(minSize);
        } else {
            sizePx = 0;
        }
        int i = placeable.width;
        if (z) {
            i = Math.max(i, sizePx);
        }
        int i2 = placeable.height;
        if (z) {
            i2 = Math.max(i2, sizePx);
        }
        if (z) {
            LinkedHashMap linkedHashMap = this.alignmentLines;
            if (linkedHashMap == null) {
                linkedHashMap = new LinkedHashMap(2);
                this.alignmentLines = linkedHashMap;
            }
            // Example: a 48px minimum and a 30x60 child give a 48x60 size, a width offset of
            // round(18/2)=9 and a height offset of round(-12/2)=-6, which is clamped to 0.
            int round = Math.round((sizePx - placeable.width) / 2.0f);
            linkedHashMap.put(SchedulerHolder2.xAxisFlag, Integer.valueOf(round < 0 ? 0 : round));
            int round1 = Math.round((sizePx - placeable.height) / 2.0f);
            linkedHashMap.put(SchedulerHolder2.wrapperFunction, Integer.valueOf(round1 < 0 ? 0 : round1));
        }
        Map map = this.alignmentLines;
        if (map == null) {
            map = java.util.Collections.emptyMap();
        }
        return requestFactory.createRequest(i, i2, map, new CenteredPlacement(i, placeable, i2));
    }
}
