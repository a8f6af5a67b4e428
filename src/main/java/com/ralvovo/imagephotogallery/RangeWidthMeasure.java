/*
 * Composable Function3 that turns a start and end line count into a height range for text in the
 * given paragraph style. With the range 1 to Integer.MAX_VALUE it returns
 * ModifierCompanion.INSTANCE. Otherwise it remembers a direction-resolved paragraph, its resolved
 * font state and two measured values for one and two lines, derives the bounds by linear steps and
 * applies them through sizeRange in dp. Each remembered value is keyed on what it reads, so a
 * change to density, resolver, style, direction or the font state recomputes only the steps that
 * depend on it.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function3;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.runtime.Composer;

public final class RangeWidthMeasure implements Function3 {
    public final Paragraph textStyle;
    public final int startLine;
    public final int endLine;

    public RangeWidthMeasure(int startLine, int endLine, Paragraph paragraph) {
        this.startLine = startLine;
        this.endLine = endLine;
        this.textStyle = paragraph;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        ((Integer) obj3).getClass();
        Composer composerImpl = (Composer) composer;
        // The remember calls sit in a replaceable group, so their slots are read in the same order
        // on each composition; both branches close the group.
        composerImpl.startReplaceableGroup(408240218);
        int i = this.startLine;
        int i2 = this.endLine;
        ModifierFactory.validateRange(i, i2);
        Modifier result = ModifierCompanion.INSTANCE;
        // A minimum of 1 and a maximum of Integer.MAX_VALUE add no limits, so no locals are read
        // and nothing is remembered.
        if (i == 1 && i2 == Integer.MAX_VALUE) {
            composerImpl.endReplaceGroup();
        } else {
            Density density = (Density) composerImpl.consume(Preconditions.LocalDensity);
            FontFamilyResolver fontFamilyResolver = (FontFamilyResolver) composerImpl.consume(Preconditions.LocalFontFamilyResolver);
            LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(Preconditions.LocalLayoutDirection);
            Paragraph paragraph = this.textStyle;
            boolean changed = composerImpl.changed(paragraph) | composerImpl.changed(layoutDirection.ordinal());
            Object rememberedValue = composerImpl.rememberedValue();
            EmptyMarker emptyMarker = ComposerDefaults.EMPTY;
            // Recomputed when the style or the ordinal of the layout direction changes, or on
            // first composition when the slot holds the empty marker.
            if (changed || rememberedValue == emptyMarker) {
                rememberedValue = ParagraphFactory.createParagraph(paragraph, layoutDirection);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Paragraph paragraph2 = (Paragraph) rememberedValue;
            boolean changed2 = composerImpl.changed(fontFamilyResolver) | composerImpl.changed(paragraph2);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (changed2 || rememberedValue2 == emptyMarker) {
                Bound span = paragraph2.input;
                FontFamily fontFamily = span.fontFamily;
                FontWeightSpec fontWeight = span.fontWeight;
                // A missing weight, style or synthesis falls back to Normal, 0 or 65535 before the
                // font is resolved.
                if (fontWeight == null) {
                    fontWeight = FontWeightSpec.Normal;
                }
                FontStyleUtil fontStyle = span.fontStyle;
                int i3 = fontStyle != null ? fontStyle.value : 0;
                FontSynthesis fontSynthesis = span.fontSynthesis;
                rememberedValue2 = ((FontFamilyResolverImpl) fontFamilyResolver).resolve(fontFamily, fontWeight, i3, fontSynthesis != null ? fontSynthesis.value : 65535);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            State state = (State) rememberedValue2;
            // The font state's current value is part of the key, so a new value recomputes both
            // measured values.
            Object value = state.getValue();
            boolean changed3 = composerImpl.changed(density) | composerImpl.changed(fontFamilyResolver) | composerImpl.changed(paragraph) | composerImpl.changed(layoutDirection.ordinal());
            boolean changed4 = composerImpl.changed(value) | changed3;
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (changed4 || rememberedValue3 == emptyMarker) {
                // Only the low 32 bits of the long result are kept, as an int.
                rememberedValue3 = Integer.valueOf((int) (HashUtils.computeHash(paragraph2, density, fontFamilyResolver, HashUtils.SEED, 1) & 4294967295L));
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            int intValue = ((Number) rememberedValue3).intValue();
            Object value2 = state.getValue();
            boolean changed5 = composerImpl.changed(density) | composerImpl.changed(fontFamilyResolver) | composerImpl.changed(paragraph) | composerImpl.changed(layoutDirection.ordinal());
            boolean changed6 = composerImpl.changed(value2) | changed5;
            Object rememberedValue4 = composerImpl.rememberedValue();
            if (changed6 || rememberedValue4 == emptyMarker) {
                // Two copies of the seed text joined by a newline, measured with 2 lines, give the
                // second value.
                StringBuilder sb = new StringBuilder();
                String str = HashUtils.SEED;
                sb.append(str);
                sb.append("\n");
                sb.append(str);
                rememberedValue4 = Integer.valueOf((int) (HashUtils.computeHash(paragraph2, density, fontFamilyResolver, sb.toString(), 2) & 4294967295L));
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            // The difference is the per-line step: a first value of 20 and a second of 38 give 18.
            // Start 2 and end 4 then give bounds of 38 and 74, converted from pixels to dp.
            int intValue2 = ((Number) rememberedValue4).intValue() - intValue;
            // Start 1 means no minimum and Integer.MAX_VALUE means no maximum; a null bound
            // reaches sizeRange as Float.NaN.
            Integer num = i == 1 ? null : Integer.valueOf(((i - 1) * intValue2) + intValue);
            Integer num2 = i2 == Integer.MAX_VALUE ? null : Integer.valueOf(((i2 - 1) * intValue2) + intValue);
            result = SizeModifiers.sizeRange(result, num != null ? density.toDp(num.intValue()) : Float.NaN, num2 != null ? density.toDp(num2.intValue()) : Float.NaN);
            composerImpl.endReplaceGroup();
        }
        return result;
    }
}
