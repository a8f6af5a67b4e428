package com.ralvovo.imagephotogallery;

/**
 * Shared default dimensions; spacing is defined as equal to padding, so both are 4.0.
 */
public abstract class DimensionValues {
    public static final float DEFAULT_PADDING = 4.0f;
    public static final float DEFAULT_SIZE = 40.0f;
    public static final float DEFAULT_SPACING = DEFAULT_PADDING;
}
