package com.ralvovo.imagephotogallery;

import android.graphics.PointF;

/**
 * Mutable holder of text-style values whose hashCode combines seven of them by repeated
 * multiply-by-31.
 */
public final class SpanStyle {
    public int color;
    public PointF offset;
    public int gravity;
    public String text;
    public int maxLines;
    public boolean bold;
    public PointF origin;
    public float strokeWidth;
    public float spacingAdd;
    public float lineSpacing;
    public int lineCount;
    public String language;

    public float textSize;

    @Override
    public final int hashCode() {
        int rawIntBits = (int) (WindowUtils.hashString(this.text.hashCode() * 31, 31, this.language) + this.textSize) * 31;
        int combined = ((AnalyticsLogger.hashOf(this.gravity) + rawIntBits) * 31) + this.maxLines;
        // A set sign bit is sign-extended, so the xor below inverts the low 32 bits; otherwise
        // they pass through unchanged.
        long floatToRawIntBits = Float.floatToRawIntBits(this.lineSpacing);
        // offset, origin, bold, strokeWidth, spacingAdd and lineCount never enter the hash.
        return ((combined * 31) + (int) (floatToRawIntBits ^ (floatToRawIntBits >>> 32))) * 31 + this.color;
    }
}
