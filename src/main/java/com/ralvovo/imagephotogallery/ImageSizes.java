/*
 * Shared title style (TitleLarge) and a 64-unit icon size.
 */
package com.ralvovo.imagephotogallery;

public abstract class ImageSizes {
    public static final TypeScale TITLE_STYLE = TypeScale.TitleLarge;

    public static final float ICON_SIZE = (float) 64.0;
}
