/*
 * Holds fifteen final values for one bar: styles, colors, a shape function, a scroll behavior
 * function, an alpha, an elevation, padding and insets. The constructor stores each argument as it
 * is, with no checks, so every reader sees exactly what the caller passed.
 */
package com.ralvovo.imagephotogallery;

public final class TopAppBarParams {
    public final ColorFilterHolder colors;
    public final ComposableEffectHolder containerColor;
    public final TextStyling titleStyle;
    public final float titleAlpha;
    public final ComposableEffectHolder navigationColor;
    public final TextStyling actionsStyle;
    public final TextStyling subtitleStyle;
    public final TextStyling supportingStyle;
    public final TwoArgFunction shape;
    public final ThreeArgFunction scrollBehavior;
    public final float elevation;
    public final float horizontalPadding;
    public final PaddingSpec verticalPadding;
    public final ColorRange windowInsets;
    public final Tagged tonalElevation;

    /**
     * The arguments follow the field order. elevation and horizontalPadding are adjacent floats,
     * so swapping them at a call site still compiles, and titleAlpha is a float as well.
     */
    public TopAppBarParams(ColorFilterHolder colors, ComposableEffectHolder containerColor, TextStyling titleStyle, float titleAlpha, ComposableEffectHolder navigationColor, TextStyling actionsStyle, TextStyling subtitleStyle, TextStyling supportingStyle, TwoArgFunction shape, ThreeArgFunction scrollBehavior, float elevation, float horizontalPadding, PaddingSpec verticalPadding, ColorRange windowInsets, Tagged tonalElevation) {
        this.colors=colors;
        this.containerColor=containerColor;
        this.titleStyle=titleStyle;
        this.titleAlpha=titleAlpha;
        this.navigationColor=navigationColor;
        this.actionsStyle=actionsStyle;
        this.subtitleStyle=subtitleStyle;
        this.supportingStyle=supportingStyle;
        this.shape=shape;
        this.scrollBehavior=scrollBehavior;
        this.elevation=elevation;
        this.horizontalPadding=horizontalPadding;
        this.verticalPadding=verticalPadding;
        this.windowInsets=windowInsets;
        this.tonalElevation=tonalElevation;
    }
}
