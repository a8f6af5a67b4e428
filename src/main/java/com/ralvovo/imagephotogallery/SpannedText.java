/*
 * Holds a non-null character sequence with an optional source position, and cuts substrings whose
 * position is shifted by the start offset.
 */
package com.ralvovo.imagephotogallery;

public final class SpannedText {
    public final CharSequence text;
    public final SourceSpan span;

    public SpannedText(CharSequence charSequence, SourceSpan sourceSpan) {
        if (charSequence == null) {
            throw new NullPointerException("content must not be null");
        }
        this.text = charSequence;
        this.span = sourceSpan;
    }

    public SpannedText subText(int i, int i2) {
        // subSequence throws for out-of-range bounds before any span is built.
        CharSequence subSequence = this.text.subSequence(i, i2);
        SourceSpan sourceSpan = this.span;
        // An empty range carries no span
        SourceSpan sourceSpan2 = sourceSpan != null && i2 - i != 0 ? new SourceSpan(sourceSpan.line, sourceSpan.column + i, i2 - i) : null;
        return new SpannedText(subSequence, sourceSpan2);
    }
}
