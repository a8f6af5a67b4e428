/*
 * Default shape plus padding, minimum size and icon size float constants.
 */
package com.ralvovo.imagephotogallery;

public abstract class DefaultValues {

    public static final ShapeSize shape = ShapeSize.CornerFull;
    public static final float padding = 8;
    public static final float minSize = 40;
    public static final float iconSize = 24;
}
