/*
 * Measures a child and pads it along one axis so that an alignment line lands a given rounded
 * distance from the start edge, with a further gap after it toward the end edge. Both gaps are
 * clamped so the result fits in the max constraint. A non-null alignment works on height and a
 * null one on width. The offsets, sizes and placeable are handed to a placement object that places
 * the child.
 */
package com.ralvovo.imagephotogallery;

/**
 * Offsets the measured content so that the given alignment line sits at a fixed distance
 * from the start and end edges, along the axis of the line.
 */
public final class ConstrainedMeasureModifier extends LayoutNode implements LayoutModifierNode {
    public XAxisFlag alignment;
    public float startFraction;
    public float endFraction;

    @Override
    public final MeasureResult measure_3p2s80s(RequestFactory measureScope, Measurable measurable, long constraints) {
        XAxisFlag alignment = this.alignment;
        float startFraction = this.startFraction;
        float endFraction = this.endFraction;
        // The incoming constraints are copied with different flags depending on whether an
        // alignment is set, before the child is measured.
        HostRef placeable = measurable.measure(alignment != null ? Constraints.copy(constraints, 0, 0, 0, 0, 11) : Constraints.copy(constraints, 0, 0, 0, 0, 14));
        int alignmentLine = placeable.getAlignmentPosition(alignment);
        // Integer.MIN_VALUE means the child does not report the line, so it is treated as lying at
        // the start edge.
        if (alignmentLine == Integer.MIN_VALUE) {
            alignmentLine = 0;
        }
        int crossSize;
        if (alignment != null) {
            crossSize = placeable.height;
        } else {
            crossSize = placeable.width;
        }
        int maxSize = alignment != null ? Constraints.getMaxHeight(constraints) : Constraints.getMaxWidth(constraints);
        int startPx = !Float.isNaN(startFraction) ? measureScope.roundToPx(startFraction) : 0;
        int available = maxSize - crossSize;
        int startOffset = kotlin.ranges.RangesKt.coerceIn(startPx - alignmentLine, 0, available);
        // Gap after the child: the end distance minus the space left below the line, kept within
        // the room the start gap leaves. Continuing the example with end 20: 20 - 40 + 30 = 10,
        // clamped to [0, 40], gives 10.
        int endOffset = kotlin.ranges.RangesKt.coerceIn((!Float.isNaN(endFraction) ? measureScope.roundToPx(endFraction) : 0) - crossSize + alignmentLine, 0, available - startOffset);
        // Only the padded axis grows (40 + 20 + 10 = 70 in the example) and is kept at least the
        // min constraint; the other axis keeps the child's size.
        int width = alignment != null ? placeable.width : Math.max(placeable.width + startOffset + endOffset, Constraints.getMinWidth(constraints));
        int height = alignment != null ? Math.max(placeable.height + startOffset + endOffset, Constraints.getMinHeight(constraints)) : placeable.height;
        AlignmentOffsetPlacement result = new AlignmentOffsetPlacement(alignment, startFraction, startOffset, width, endOffset, placeable, height);
        return measureScope.createRequest(width, height, java.util.Collections.emptyMap(), result);
    }
}
