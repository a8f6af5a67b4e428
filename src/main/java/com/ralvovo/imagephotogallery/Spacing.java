/*
 * Holds shared size constants read from token classes. ICON_SIZE and CONTAINER_SIZE both equal
 * ImageSizes.ICON_SIZE, and ITEM_SPACING equals SizeTokens.SIZE.
 */
package com.ralvovo.imagephotogallery;

public abstract class Spacing {

    public static final float ICON_SIZE = ImageSizes.ICON_SIZE;
    public static final float CONTAINER_SIZE;
    public static final float ITEM_SPACING;


    static {
        int colorRole = ColorTokens.COLOR_ROLE;
        int shapeRole = ShapeTokens.SHAPE_ROLE;
        CONTAINER_SIZE = ICON_SIZE;
        ITEM_SPACING = SizeTokens.SIZE;
        int typeRole = TypeTokens.TYPE_ROLE;
    }
}
