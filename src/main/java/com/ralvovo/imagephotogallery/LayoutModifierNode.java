package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of Compose's LayoutModifierNode so the code compiles: a modifier node that
 * measures the child it wraps and reports the size it takes.
 */
public interface LayoutModifierNode {
    MeasureResult measure_3p2s80s(RequestFactory scope, Measurable measurable, long constraints);

    /*
     * The node's intrinsic sizes. Compose measures the node to find them; the stand-in reports the
     * wrapped child's own, which is what a node that keeps its child's size gives.
     */
    default int minIntrinsicWidth(IntrinsicMeasureScope scope, Measurable measurable, int height) {
        return measurable.minIntrinsicWidth(height);
    }

    default int minIntrinsicHeight(IntrinsicMeasureScope scope, Measurable measurable, int width) {
        return measurable.minIntrinsicHeight(width);
    }

    default int maxIntrinsicWidth(IntrinsicMeasureScope scope, Measurable measurable, int height) {
        return measurable.maxIntrinsicWidth(height);
    }

    default int maxIntrinsicHeight(IntrinsicMeasureScope scope, Measurable measurable, int width) {
        return measurable.maxIntrinsicHeight(width);
    }
}
