package com.ralvovo.imagephotogallery;

/**
 * The axis-neutral side of a row or column measure policy: constraints along the main axis, child
 * sizes along either axis, main-axis positions and the final placement. Plain stand-in of Compose
 * foundation's internal RowColumnMeasurePolicy, so the flattened row/column code compiles.
 */
public interface RowColumnMeasurePolicy {
    /** Packed child constraints for the main-axis range and cross-axis max. */
    long createConstraints(int mainAxisMin, int mainAxisMax, int crossAxisMax, boolean isPrioritizing);

    /** Places the measured children at their main-axis positions in a layout of the given size. */
    MeasureResult measureChildren(HostRef[] placeables, RequestFactory measureScope, int[] mainAxisPositions, int mainAxisLayoutSize, int crossAxisLayoutSize);

    /** Writes each child's main-axis offset into outPositions. */
    void arrangeChildren(int totalSize, RequestFactory measureScope, int[] sizes, int[] outPositions);

    int getMainAxisSize(HostRef placeable);

    int getCrossAxisSize(HostRef placeable);
}
