/*
 * Shared layout constants: float sizes named in dp, text sizes built by ThemePrefs.sp, a default
 * shape and font weight, and three grid spans.
 */
package com.ralvovo.imagephotogallery;

public abstract class DimensionDefaults {

    public static final float BORDER_WIDTH_DP = 1;

    public static final float ICON_SIZE_DP = 48;

    public static final float PADDING_DP = 12;

    public static final float CARD_WIDTH_DP = 112;

    public static final float CARD_HEIGHT_DP = 280;

    public static final float SPACING_DP = 8;

    /**
     * Copies SPACING_DP at class initialization, so both equal 8.
     */
    public static final float SMALL_SPACING_DP = SPACING_DP;

    public static final float TEXT_SIZE_DP = 24;

    public static final ShapeSpec DEFAULT_SHAPE = EmptyMarker9.defaultShape;

    public static final long DEFAULT_ALPHA_TEXT = ThemePrefs.packUnit(0.1f, 4294967296L);

    public static final FontWeightSpec DEFAULT_ALIGNMENT = FontWeightSpec.DEFAULT_WEIGHT;

    public static final long LARGE_TEXT_SIZE = ThemePrefs.sp(20);

    public static final long SMALL_TEXT_SIZE = ThemePrefs.sp(14);

    public static final float GRID_SPAN_SMALL = 3;

    public static final float GRID_SPAN_MEDIUM = 4;

    public static final int GRID_SPAN_LARGE = 5;
}
