/*
 * Immutable value holder for a block of text and its layout settings. equals and hashCode both
 * cover every field, so two instances built from the same arguments compare equal and hash alike,
 * with floats compared by exact value and alignment and direction codes compared through
 * AngleUtils and RectUtils.
 */
package com.ralvovo.imagephotogallery;

import java.util.List;

public final class ParagraphStyle extends AbstractPlaceholder {
    public final String text;
    public final Object lines;
    public final int maxLines;
    public final Painter fontFamily;
    public final float fontSize;
    public final Painter fontWeight;
    public final float lineHeight;
    public final float letterSpacing;
    public final int textAlign;
    public final int textDirection;
    public final float paddingStart;
    public final float paddingTop;
    public final float paddingEnd;
    public final float paddingBottom;

    /**
     * Parameters map in order to the fields; the list is stored as given in a field typed Object,
     * and no argument is checked for null.
     */
    public ParagraphStyle(String str, List list, int i, Painter painter, float f, Painter painter2, float f2, float f3, int i2, int i3, float f4, float f5, float f6, float f7) {
        this.text = str;
        this.lines = list;
        this.maxLines = i;
        this.fontFamily = painter;
        this.fontSize = f;
        this.fontWeight = painter2;
        this.lineHeight = f2;
        this.letterSpacing = f3;
        this.textAlign = i2;
        this.textDirection = i3;
        this.paddingStart = f4;
        this.paddingTop = f5;
        this.paddingEnd = f6;
        this.paddingBottom = f7;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null) {
            Class otherClass = other.getClass();
            if (ParagraphStyle.class == otherClass) {
                ParagraphStyle style = (ParagraphStyle) other;
                if (!Preconditions2.areEqual(this.text, style.text)) {
                    return false;
                }
                if (!Preconditions2.areEqual(this.fontFamily, style.fontFamily)) {
                    return false;
                }
                // Floats are compared with ==, so a NaN field makes two otherwise identical
                // distinct instances unequal, while 0.0 and -0.0 count as equal.
                if (this.fontSize == style.fontSize) {
                    if (!Preconditions2.areEqual(this.fontWeight, style.fontWeight)) {
                        return false;
                    }
                    if (this.lineHeight == style.lineHeight && this.letterSpacing == style.letterSpacing) {
                        if (!AngleUtils.alignEquals(this.textAlign, style.textAlign)) {
                            return false;
                        }
                        if (!RectUtils.directionEquals(this.textDirection, style.textDirection)) {
                            return false;
                        }
                        if (this.paddingStart == style.paddingStart && this.paddingTop == style.paddingTop && this.paddingEnd == style.paddingEnd && this.paddingBottom == style.paddingBottom && this.maxLines == style.maxLines) {
                            // The line list is compared only after every scalar field has matched.
                            return Preconditions2.areEqual(this.lines, style.lines);
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Combines fields with multiplier 31, starting from text and lines and ending with maxLines,
     * which is added last without a further multiply.
     */
    public final int hashCode() {
        // text and lines are dereferenced directly, so a null text or lines throws
        // NullPointerException here, whereas a null Painter field below contributes 0.
        int result = this.text.hashCode() * 31;
        result = (this.lines.hashCode() + result) * 31;
        Painter painter = this.fontFamily;
        result = (result + (painter != null ? painter.hashCode() : 0)) * 31;
        result = CanvasRestorer.hashFloatCombine(this.fontSize, result, 31);
        Painter painter2 = this.fontWeight;
        result = (result + (painter2 != null ? painter2.hashCode() : 0)) * 31;
        result = CanvasRestorer.hashFloatCombine(this.lineHeight, result, 31);
        result = CanvasRestorer.hashFloatCombine(this.letterSpacing, result, 31);
        result = CanvasRestorer.hashIntCombine(this.textAlign, result, 31);
        result = CanvasRestorer.hashIntCombine(this.textDirection, result, 31);
        result = CanvasRestorer.hashFloatCombine(this.paddingStart, result, 31);
        result = CanvasRestorer.hashFloatCombine(this.paddingTop, result, 31);
        result = CanvasRestorer.hashFloatCombine(this.paddingEnd, result, 31);
        result = CanvasRestorer.hashFloatCombine(this.paddingBottom, result, 31);
        return Integer.hashCode(this.maxLines) + result;
    }
}
