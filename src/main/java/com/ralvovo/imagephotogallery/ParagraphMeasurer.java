/*
 * Turns a line count into height constraints for one text style. The style is resolved against the
 * layout direction in the constructor. The first getLineConstraints call measures one- and
 * two-line paragraphs with it, and caches the first-line height and per-line spacing in fields.
 * Later calls then only do arithmetic.
 */
package com.ralvovo.imagephotogallery;

import androidx.compose.ui.text.ParagraphKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.TextStyleKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.collections.CollectionsKt;

public final class ParagraphMeasurer {

    public static ParagraphMeasurer sharedInstance;

    public final LayoutDirection layoutDirection;

    public final TextStyle textStyle;

    public final Density density;

    public final FontFamily.Resolver fontFamilyResolver;

    public final TextStyle resolvedStyle;

    /**
     * NaN marks a value as not yet measured, and a NaN in either field makes the next call measure
     * both again.
     */
    public float cachedLineSpacing;

    public float cachedFirstLine;

    public final long getLineConstraints(int lines, long constraints) {
        float firstLine = this.cachedFirstLine;
        float lineSpacing = this.cachedLineSpacing;
        int height = 0;
        // measure one and two lines once, then reuse the cached values
        if (Float.isNaN(firstLine) || Float.isNaN(lineSpacing)) {
            // Unbounded width: ui-text's float-width Paragraph turns an infinite width into unbounded
            // constraints (ConstraintsFactory.fixedConstraints(0, 0, 15)).
            firstLine = ParagraphKt.Paragraph(MarkerTexts.MARKER_TEXT, this.resolvedStyle, Float.POSITIVE_INFINITY, this.density, this.fontFamilyResolver, CollectionsKt.emptyList(), CollectionsKt.emptyList(), 1, false).getHeight();
            lineSpacing = ParagraphKt.Paragraph(MarkerTexts.DOUBLE_MARKER_TEXT, this.resolvedStyle, Float.POSITIVE_INFINITY, this.density, this.fontFamilyResolver, CollectionsKt.emptyList(), CollectionsKt.emptyList(), 2, false).getHeight() - firstLine;
            this.cachedFirstLine = firstLine;
            this.cachedLineSpacing = lineSpacing;
        }
        // For more than one line, height is round(spacing * (lines - 1) + first), clamped to 0 to
        // maxHeight: first 20, spacing 18 and 3 lines give 56. One line keeps the incoming min
        // height.
        if (lines != 1) {
            int round = Math.round((lineSpacing * (lines - 1)) + firstLine);
            if (round >= 0) {
                height = round;
            }
            int maxHeight = Constraints.getMaxHeight(constraints);
            if (height > maxHeight) {
                height = maxHeight;
            }
        } else {
            height = Constraints.getMinHeight(constraints);
        }
        int maxHeight = Constraints.getMaxHeight(constraints);
        // Both widths and the max height come from the input; only the computed height is new.
        return ConstraintsFactory.createConstraints(Constraints.getMinWidth(constraints), Constraints.getMaxWidth(constraints), height, maxHeight);
    }

    public ParagraphMeasurer(LayoutDirection layoutDirection, TextStyle paragraph, Density density, FontFamily.Resolver fontFamilyResolver) {
        this.layoutDirection = layoutDirection;
        this.textStyle = paragraph;
        this.density = density;
        this.fontFamilyResolver = fontFamilyResolver;
        this.resolvedStyle = TextStyleKt.resolveDefaults(paragraph, layoutDirection);
        this.cachedLineSpacing = Float.NaN;
        this.cachedFirstLine = Float.NaN;
    }
}
