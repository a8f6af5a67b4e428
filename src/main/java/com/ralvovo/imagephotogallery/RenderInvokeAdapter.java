/*
 * Captures the arguments of one ObjectStateMachine.apply call so it can be replayed with a new
 * Composer. invoke casts the second argument to Integer only as a check, which fails on null or on
 * a non-Integer. It then forwards every stored field, with the first argument as the Composer, and
 * returns Unit. The two int fields become the trailing flag arguments after passing through
 * ComposerUtils.updateChangedFlags.
 */
package com.ralvovo.imagephotogallery;

import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class RenderInvokeAdapter implements TwoArgFunction {
    public final Paragraph startFontFamily;
    public final TwoArgFunction innerInvoker;
    public final ThreeArgFunction layoutPolicy;
    public final float lineSpacing;
    public final AnimationSpec paragraphStyle;
    public final ColorRange textAlignment;
    public final Tagged spanStyle;

    public final Paragraph endFontFamily;
    public final ComposableEffectHolder brush;
    public final int minLines;
    public final int maxLines;
    public final ColorFilterHolder measureState;

    public RenderInvokeAdapter(ColorFilterHolder measureState, ComposableEffectHolder brush, Paragraph startFontFamily, Paragraph endFontFamily, TwoArgFunction innerInvoker, ThreeArgFunction layoutPolicy, float lineSpacing, AnimationSpec paragraphStyle, ColorRange textAlignment, Tagged spanStyle, int minLines, int maxLines) {
        this.measureState = measureState;
        this.brush = brush;
        this.startFontFamily = startFontFamily;
        this.endFontFamily = endFontFamily;
        this.innerInvoker = innerInvoker;
        this.layoutPolicy = layoutPolicy;
        this.lineSpacing = lineSpacing;
        this.paragraphStyle = paragraphStyle;
        this.textAlignment = textAlignment;
        this.spanStyle = spanStyle;
        this.minLines = minLines;
        this.maxLines = maxLines;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();

        // The first int gets its lowest bit set before conversion, while the second is converted
        // as is.
        ObjectStateMachine.apply(measureState, brush, startFontFamily, endFontFamily, innerInvoker, layoutPolicy, lineSpacing, paragraphStyle, textAlignment, spanStyle, (Composer) obj, ComposerUtils.updateChangedFlags(minLines | 1), ComposerUtils.updateChangedFlags(maxLines));

        return Unit.INSTANCE;
    }
}
