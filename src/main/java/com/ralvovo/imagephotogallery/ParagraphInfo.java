/*
 * An immutable record of one paragraph's place within a larger text: its character range
 * startIndex..endIndex, its line range and its vertical extent from top to bottom. Its helpers
 * convert between whole-text and paragraph-local coordinates. Indices are clamped and shifted by
 * startIndex, packed ranges are shifted forward by startIndex, and rects are shifted vertically by
 * top. Equality and hashing cover all seven fields.
 */
package com.ralvovo.imagephotogallery;

public final class ParagraphInfo {
    public final int endIndex;
    public final int endLineIndex;
    public final androidx.compose.ui.text.Paragraph paragraph;
    public final float bottom;
    public final int startIndex;
    public final int startLineIndex;
    public final float top;

    public ParagraphInfo(androidx.compose.ui.text.Paragraph paragraph, int startIndex, int endIndex, int startLineIndex, int endLineIndex, float top, float bottom) {
        this.paragraph = paragraph;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.startLineIndex = startLineIndex;
        this.endLineIndex = endLineIndex;
        this.top = top;
        this.bottom = bottom;
    }

    /**
     * Clamps i into startIndex..endIndex before subtracting, so the result lies between 0 and
     * endIndex minus startIndex. For example, with start 10 and end 20, 25 maps to 10 and 3 maps
     * to 0.
     */
    public final int toLocalIndex(int i) {
        return kotlin.ranges.RangesKt.coerceIn(i, this.startIndex, this.endIndex) - this.startIndex;
    }

    /**
     * range holds its start in the upper 32 bits and its end in the lower 32, and both get
     * startIndex added; for example, local (2, 5) with start 10 becomes (12, 15). With keepZero
     * set, a ZERO range is returned as is instead of being shifted.
     */
    public final long offsetRange(long range, boolean keepZero) {
        if (keepZero && TextRange2.rangesEqual(range, TextRange2.ZERO)) {
            return TextRange2.ZERO;
        }
        long start = (long) this.startIndex;
        return GalleryMediaUtils.packRange((int) ((range >> 32) + start), (int) ((range & 4294967295L) + start));
    }

    // Moves the rect down by this paragraph's top
    public final Rect2 translateTop(Rect2 rect) {
        // The packed offset holds x (0) in the upper 32 bits and y (top) in the lower 32, both as
        // raw float bits.
        return rect.translatePacked(((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(this.top) & 4294967295L));
    }

    // Moves the rect up by this paragraph's top
    public final Rect2 translateUp(Rect2 rect) {
        float offsetY = -this.top;
        return rect.translatePacked(((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(offsetY) & 4294967295L));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParagraphInfo)) {
            return false;
        }
        ParagraphInfo paragraphInfo = (ParagraphInfo) obj;
        if (!this.paragraph.equals(paragraphInfo.paragraph)) {
            return false;
        }
        if (this.startIndex != paragraphInfo.startIndex) {
            return false;
        }
        if (this.endIndex != paragraphInfo.endIndex) {
            return false;
        }
        if (this.startLineIndex != paragraphInfo.startLineIndex) {
            return false;
        }
        if (this.endLineIndex != paragraphInfo.endLineIndex) {
            return false;
        }
        // Float.compare makes NaN equal NaN and keeps 0.0 apart from -0.0, which matches
        // Float.hashCode.
        if (Float.compare(this.top, paragraphInfo.top) != 0) {
            return false;
        }
        return Float.compare(this.bottom, paragraphInfo.bottom) == 0;
    }

    @Override
    public final int hashCode() {
        return (((((((((((this.paragraph.hashCode() * 31) + this.startIndex) * 31) + this.endIndex) * 31) + this.startLineIndex) * 31) + this.endLineIndex) * 31) + Float.hashCode(this.top)) * 31) + Float.hashCode(this.bottom);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ParagraphInfo(paragraph=");
        sb.append(this.paragraph);
        sb.append(", startIndex=");
        sb.append(this.startIndex);
        sb.append(", endIndex=");
        sb.append(this.endIndex);
        sb.append(", startLineIndex=");
        sb.append(this.startLineIndex);
        sb.append(", endLineIndex=");
        sb.append(this.endLineIndex);
        sb.append(", top=");
        sb.append(this.top);
        sb.append(", bottom=");
        return AnalyticsLogger.appendAndBuild(sb, this.bottom, ')');
    }
}
