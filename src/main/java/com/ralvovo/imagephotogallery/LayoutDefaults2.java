/*
 * Static layout defaults set once at class load: one column, with spacing and ratio copied from
 * DimensionValues constants.
 */
package com.ralvovo.imagephotogallery;

public abstract class LayoutDefaults2 {
    public static final int defaultColumns;
    public static final float defaultSpacing;
    public static final float defaultRatio;

    static {
        defaultSpacing = DimensionValues.DEFAULT_SPACING;
        defaultColumns = 1;
        defaultRatio = DimensionValues.DEFAULT_PADDING;
    }
}
