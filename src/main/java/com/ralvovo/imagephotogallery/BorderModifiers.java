/*
 * Compose surface helpers. drawBorder fills in defaulted arguments, adds its elevation to the
 * value carried by the composition-local DEFAULT_STYLE, and provides the content color and new
 * elevation to a remembered content lambda. borderModifier builds the shadow, border, color and
 * clip modifier chain for one shape. resolveColor replaces the surface color with an elevation
 * tint when tonal elevation is enabled. DEFAULT_STYLE is the shared local that passes the running
 * elevation down through nested calls.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;

public abstract class BorderModifiers
{
    public static final DelegatingFactory DEFAULT_STYLE;
    
    /**
     * Each set bit in j replaces one argument with its default: 0x1 the modifier, 0x2 the shape,
     * 0x8 the content color, 0x10 the elevation, 0x20 the shadow elevation and 0x40 the border.
     * For example, j = 0x18 derives the content color from color through contentColorFor and uses
     * elevation 0.
     */
    public static final void drawBorder(final ColorFilterHolder colorFilterHolder, final OutlineFactory outlineFactory, final long color, final long applyColorFallback, final float elevation, final float shadowElevation, final BorderSpec border, final ComposableEffectHolder composableEffectHolder, final Composer marker20, final int i, final int j) {
        ColorFilterHolder colorFilterHolder2;
        if ((j & 0x1) != 0x0) {
            colorFilterHolder2 = DefaultDispatcher.INSTANCE;
        }
        else {
            colorFilterHolder2 = colorFilterHolder;
        }
        OutlineFactory outlineFactory2;
        if ((j & 0x2) != 0x0) {
            outlineFactory2 = Intrinsics.DEFAULT_SHAPE;
        }
        else {
            outlineFactory2 = outlineFactory;
        }
        long contentColor;
        if ((j & 0x8) != 0x0) {
            contentColor = ValueHolder.contentColorFor(color, marker20);
        }
        else {
            contentColor = applyColorFallback;
        }
        float elevation2;
        if ((j & 0x10) != 0x0) {
            elevation2 = 0.0f;
        }
        else {
            elevation2 = elevation;
        }
        float shadowElevation2;
        if ((j & 0x20) != 0x0) {
            shadowElevation2 = 0.0f;
        }
        else {
            shadowElevation2 = shadowElevation;
        }
        BorderSpec border2;
        if ((j & 0x40) != 0x0) {
            border2 = null;
        }
        else {
            border2 = border;
        }
        final LocalValue[] values = new LocalValue[2];
        final Composer composer = (Composer)marker20;
        // Elevation adds to the value already provided by an enclosing call, so 2 inside 3 gives
        // 5. That total is then provided to nested content.
        final float totalElevation = elevation2 + ((FloatWrapper2)composer.consume(BorderModifiers.DEFAULT_STYLE)).value;
        values[0] = DefaultConfig2.DEFAULT_CONFIG.provides(new Color2(contentColor));
        values[1] = BorderModifiers.DEFAULT_STYLE.provides(new FloatWrapper2(totalElevation));
        CoroutineContextHelpers.provideValues(values, ComposeSupport.rememberComposableLambda(421772006, new ClickableContentLambda(colorFilterHolder2, outlineFactory2, color, totalElevation, border2, shadowElevation2, composableEffectHolder), composer), composer, 56);
    }
    
    public static final ColorFilterHolder borderModifier(final ColorFilterHolder colorFilterHolder, final OutlineFactory outlineFactory, final long color, final BorderSpec border, final float elevation) {
        ColorFilterHolder colorFilterHolder2;
        // A shadow is added only for positive elevation. Zero or negative elevation adds the empty
        // modifier.
        if (elevation > 0.0f) {
            colorFilterHolder2 = CursorCloser.shadow(0.0f, 0.0f, 0.0f, elevation, outlineFactory, 124895);
        }
        else {
            colorFilterHolder2 = DefaultDispatcher.INSTANCE;
        }
        final ColorFilterHolder withShadow = colorFilterHolder.then(colorFilterHolder2);
        ColorFilterHolder borderLayer;
        if (border != null) {
            final StrokeBrush brush = border.brush;
            borderLayer = new BorderElement(border.width, brush, outlineFactory);
        }
        else {
            borderLayer = DefaultDispatcher.INSTANCE;
        }
        // Order matters: the shadow comes first, then the border, then the color layer from
        // MathUtils.applyPaddingWithBounds, then the clip, all using the same shape.
        return Intrinsics.clip(MathUtils.applyPaddingWithBounds(withShadow.then(borderLayer), color, outlineFactory), outlineFactory);
    }
    
    public static final long resolveColor(final long color, final float elevation, final Composer composer) {
        final ThemeColors colors = (ThemeColors)composer.consume(ValueHolder.COLOR_SCHEME);
        final boolean b = (boolean)composer.consume(ValueHolder.TONAL_ELEVATION_ENABLED);
        // Only an exact match with the scheme's surface color is tinted, and only when tonal
        // elevation is enabled. Any other color is returned as given.
        if (Color2.equalsValue(color, colors.surface) && b) {
            return ValueHolder.surfaceColorAtElevation(colors, elevation);
        }
        return color;
    }
    
    static {
        DEFAULT_STYLE = new DelegatingFactory(new DefaultValueLambda(7), EmptyMarker9.DEFAULT_POLICY);
    }
}
