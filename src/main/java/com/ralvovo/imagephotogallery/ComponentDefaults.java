/*
 * Shared constant defaults: a size of 40, the full-corner shape, and a border width of 1.
 */
package com.ralvovo.imagephotogallery;

public abstract class ComponentDefaults {
    public static final float defaultSize = 40;
    public static final ShapeSize defaultShape = ShapeSize.CornerFull;
    public static final float defaultBorderWidth = 1;
}
