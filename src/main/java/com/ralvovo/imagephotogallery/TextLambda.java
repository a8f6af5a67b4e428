/*
 * Restart lambda for the Text composable: it captures every argument of one Text call, and invoke
 * repeats that call with the Composer it receives, so the text recomposes with the same style,
 * layout limits and callbacks.
 */
package com.ralvovo.imagephotogallery;

import java.util.Map;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class TextLambda implements TwoArgFunction {
    public final TextState $text;
    public final ColorFilterHolder $modifier;
    public final long $color;
    public final long $fontSize;
    public final FontStyleUtil $fontStyle;
    public final FontWeightSpec $fontWeight;
    public final FontFamilySpec $fontFamily;
    public final long $letterSpacing;
    public final TextDecorationSpec $textDecoration;
    public final TextAlignment $textAlign;
    public final long $lineHeight;
    public final int $overflow;
    public final boolean $softWrap;
    public final int $maxLines;
    public final int $minLines;
    public final Map $placeholders;
    public final Function1 $onTextLayout;
    public final TextStyleSpec $style;
    /**
     * Changed flags for the first group of parameters; invoke ORs in the low bit before converting
     * them.
     */
    public final int $$changed;
    /**
     * Changed flags for the parameters that do not fit in the first word; they are passed on
     * without the added bit.
     */
    public final int $$changed1;

    public TextLambda(TextState textState, ColorFilterHolder colorFilterHolder, long j, long j2, FontStyleUtil fontStyleUtil, FontWeightSpec fontWeightSpec, FontFamilySpec fontFamilySpec, long j3, TextDecorationSpec textDecorationSpec, TextAlignment textAlignment, long j4, int i, boolean z, int i2, int i3, Map map, Function1 actionFunction, TextStyleSpec textStyleSpec, int i4, int i5) {
        this.$text = textState;
        this.$modifier = colorFilterHolder;
        this.$color = j;
        this.$fontSize = j2;
        this.$fontStyle = fontStyleUtil;
        this.$fontWeight = fontWeightSpec;
        this.$fontFamily = fontFamilySpec;
        this.$letterSpacing = j3;
        this.$textDecoration = textDecorationSpec;
        this.$textAlign = textAlignment;
        this.$lineHeight = j4;
        this.$overflow = i;
        this.$softWrap = z;
        this.$maxLines = i2;
        this.$minLines = i3;
        this.$placeholders = map;
        this.$onTextLayout = actionFunction;
        this.$style = textStyleSpec;
        this.$$changed = i4;
        this.$$changed1 = i5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only the first flag word gets bit 1, the bit Compose's restart code uses to force the
        // call; the second word is converted as stored.
        int updateChangedFlags = ComposerUtils.updateChangedFlags(this.$$changed | 1);
        int updateChangedFlags2 = ComposerUtils.updateChangedFlags(this.$$changed1);
        Function1 actionFunction = this.$onTextLayout;
        TextStyleSpec textStyleSpec = this.$style;
        // Argument order must match Text's parameter list exactly; color, fontSize, letterSpacing
        // and lineHeight are all long, and several ints sit side by side, so a swap would still
        // compile.
        TextComposable.Text(this.$text, this.$modifier, this.$color, this.$fontSize, this.$fontStyle, this.$fontWeight, this.$fontFamily, this.$letterSpacing, this.$textDecoration, this.$textAlign, this.$lineHeight, this.$overflow, this.$softWrap, this.$maxLines, this.$minLines, this.$placeholders, actionFunction, textStyleSpec, composer, updateChangedFlags, updateChangedFlags2);
        return Unit.INSTANCE;
    }
}
