package com.ralvovo.imagephotogallery;

/**
 * Places a column's children along its height. Plain stand-in of Compose's Arrangement.Vertical
 * (whose spacing getter Java cannot call), so the flattened column code compiles.
 */
public interface VerticalArrangement {
    /** Writes each child's y offset into outPositions for a column totalSize high. */
    void arrange(int totalSize, RequestFactory scope, int[] sizes, int[] outPositions);

    /** Space between children, in dp. */
    float getSpacing();
}
