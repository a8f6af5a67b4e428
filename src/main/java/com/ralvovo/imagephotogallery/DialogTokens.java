/*
 * Groups the design tokens for a dialog as static constants: colour roles for primary, container,
 * on-surface, on-surface-variant and secondary content, type scales for label, headline and body
 * text, and an extra-large corner shape. The first three are set in their declarations, and the
 * rest in the static initialiser.
 */
package com.ralvovo.imagephotogallery;

public abstract class DialogTokens {
    public static final ColorRole PRIMARY_COLOR = ColorRole.Primary;
    public static final TypeScale LABEL_LARGE_TYPE = TypeScale.LabelLarge;
    public static final ColorRole SURFACE_CONTAINER_HIGH_COLOR = ColorRole.SurfaceContainerHigh;
    public static final ShapeSize CORNER_EXTRA_LARGE_SHAPE;
    public static final ColorRole ON_SURFACE_COLOR;
    public static final TypeScale HEADLINE_SMALL_TYPE;
    public static final ColorRole ON_SURFACE_VARIANT_COLOR;
    public static final TypeScale BODY_MEDIUM_TYPE;
    public static final ColorRole SECONDARY_COLOR;

    static {
        float f = ElevationValues.BASE;
        CORNER_EXTRA_LARGE_SHAPE = ShapeSize.CornerExtraLarge;
        ON_SURFACE_COLOR = ColorRole.OnSurface;
        HEADLINE_SMALL_TYPE = TypeScale.HeadlineSmall;
        ON_SURFACE_VARIANT_COLOR = ColorRole.OnSurfaceVariant;
        BODY_MEDIUM_TYPE = TypeScale.BodyMedium;
        SECONDARY_COLOR = ColorRole.Secondary;
    }
}
