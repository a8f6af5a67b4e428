/*
 * Exposes a handful of tokens under many names: one shape size and the color roles primary,
 * onSurface, error, onSurfaceVariant and outline. Each numbered field copies the field before it,
 * so a whole chain resolves to one role. Fields with initializers are set first, in textual order.
 * The static block then fills the rest from top to bottom, each assignment reading the value just
 * set.
 */
package com.ralvovo.imagephotogallery;

/**
 * Color, shape and text style tokens of a themed component.
 */
public abstract class ThemeTokens {

    public static final ColorRole primary = ColorRole.Primary;
    public static final ShapeSize cornerExtraSmall = ShapeSize.CornerExtraSmall;
    public static final ColorRole onSurface = ColorRole.OnSurface;
    /**
     * The qualified name bypasses the forward-reference check. Moving this line above onSurface
     * would still compile but would leave this field null, and every later link in the chain with
     * it.
     */
    public static final ColorRole onSurfaceSecond = ThemeTokens.onSurface;
    public static final ColorRole onSurfaceThird = ThemeTokens.onSurfaceSecond;
    public static final ColorRole onSurfaceFourth = ThemeTokens.onSurfaceThird;
    public static final ColorRole onSurfaceFifth = ThemeTokens.onSurfaceFourth;
    public static final ColorRole onSurfaceSixth = ThemeTokens.onSurfaceFifth;
    public static final ColorRole error = ColorRole.Error;
    public static final ColorRole onSurfaceSeventh;
    public static final ColorRole errorSecond;
    public static final ColorRole onSurfaceVariant;
    public static final ColorRole errorThird;
    public static final ColorRole errorFourth;
    public static final ColorRole errorFifth;
    public static final ColorRole onSurfaceEighth;
    public static final ColorRole primarySecond;
    public static final ColorRole onSurfaceVariantSecond;
    public static final ColorRole primaryThird;
    public static final ColorRole onSurfaceVariantThird;
    public static final ColorRole onSurfaceVariantFourth;
    public static final ColorRole onSurfaceNinth;
    public static final ColorRole onSurfaceVariantFifth;
    public static final ColorRole onSurfaceVariantSixth;
    public static final ColorRole onSurfaceVariantSeventh;
    public static final ColorRole onSurfaceVariantEighth;
    public static final ColorRole onSurfaceVariantNinth;
    public static final ColorRole outline;
    public static final ColorRole onSurfaceVariantTenth;
    public static final ColorRole onSurfaceVariantEleventh;

    static {
        ColorRole variant = ColorRole.OnSurfaceVariant;
        // Relies on onSurfaceSixth, which its field initializer has already set because
        // initializers run before this block.
        onSurfaceSeventh = onSurfaceSixth;
        errorSecond = error;
        // Each link here must come after the one it reads; the compiler rejects reading a blank
        // final field before it is assigned.
        onSurfaceVariant = variant;
        errorThird = errorSecond;
        errorFourth = errorThird;
        errorFifth = errorFourth;
        onSurfaceEighth = onSurfaceSeventh;
        primarySecond = primary;
        onSurfaceVariantSecond = onSurfaceVariant;
        primaryThird = primarySecond;
        onSurfaceVariantThird = onSurfaceVariantSecond;
        onSurfaceVariantFourth = onSurfaceVariantThird;
        onSurfaceNinth = onSurfaceEighth;
        // Only touches the text style; the value is not stored
        TypeScale bodyMedium = TypeScale.BodyMedium;
        onSurfaceVariantFifth = onSurfaceVariantFourth;
        onSurfaceVariantSixth = onSurfaceVariantFifth;
        onSurfaceVariantSeventh = onSurfaceVariantSixth;
        onSurfaceVariantEighth = onSurfaceVariantSeventh;
        onSurfaceVariantNinth = onSurfaceVariantEighth;
        // Taken straight from ColorRole, not copied from another field.
        outline = ColorRole.Outline;
        onSurfaceVariantTenth = onSurfaceVariantNinth;
        onSurfaceVariantEleventh = onSurfaceVariantTenth;
    }
}
