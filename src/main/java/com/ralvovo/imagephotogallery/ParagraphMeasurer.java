package com.ralvovo.imagephotogallery;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * Turns a line count into height constraints, using one- and two-line marker text measured once
 * per instance.
 */
public final class ParagraphMeasurer {

    public static ParagraphMeasurer sharedInstance;

    public final LayoutDirection layoutDirection;

    public final Paragraph textStyle;

    public final Density2 density;

    public final FontFamilyResolver fontFamilyResolver;

    public final Paragraph resolvedStyle;

    public float cachedLineSpacing;

    public float cachedFirstLine;

    /**
     * One line takes the incoming min height. Otherwise the height is firstLine + (lines - 1) *
     * spacing, rounded, with a negative result read as 0 and capped at max height. Width bounds
     * pass through. For firstLine 20, spacing 24 and 3 lines: 68.
     */
    public final long getLineConstraints(int lines, long constraints) {
        float firstLine = this.cachedFirstLine;
        float lineSpacing = this.cachedLineSpacing;
        int height = 0;
        // measure one and two lines once, then reuse the cached values
        if (Float.isNaN(firstLine) || Float.isNaN(lineSpacing)) {
            firstLine = DialogHolder.measureText(MarkerTexts.MARKER_TEXT, this.resolvedStyle, ConstraintsFactory.fixedConstraints(0, 0, 15), this.density, this.fontFamilyResolver, null, 1, 96).getHeight();
            // The spacing is the two-line height minus the one-line height.
            lineSpacing = DialogHolder.measureText(MarkerTexts.DOUBLE_MARKER_TEXT, this.resolvedStyle, ConstraintsFactory.fixedConstraints(0, 0, 15), this.density, this.fontFamilyResolver, null, 2, 96).getHeight() - firstLine;
            this.cachedFirstLine = firstLine;
            this.cachedLineSpacing = lineSpacing;
        }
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
        return ConstraintsFactory.createConstraints(Constraints.getMinWidth(constraints), Constraints.getMaxWidth(constraints), height, maxHeight);
    }

    public ParagraphMeasurer(LayoutDirection layoutDirection, Paragraph paragraph, Density2 density, FontFamilyResolver fontFamilyResolver) {
        this.layoutDirection = layoutDirection;
        this.textStyle = paragraph;
        this.density = density;
        this.fontFamilyResolver = fontFamilyResolver;
        this.resolvedStyle = ParagraphFactory.createParagraph(paragraph, layoutDirection);
        // NaN marks not yet measured. The NaN check in getLineConstraints depends on this starting
        // value.
        this.cachedLineSpacing = Float.NaN;
        this.cachedFirstLine = Float.NaN;
    }
}
