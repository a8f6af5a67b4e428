/*
 * Answers word-boundary and character-class questions about text for offsets limited to the range
 * from start to end. The BreakIterator is set once over the whole text, so its offsets are
 * positions in the whole text, and start and end only limit which offsets are accepted. The
 * boundary and punctuation methods throw for an offset outside that range, while the
 * letter-or-digit tests just return false.
 */
package com.ralvovo.imagephotogallery;

import java.text.BreakIterator;
import java.util.Locale;

/**
 * Word boundaries of a text between start and end, found with the platform's word BreakIterator,
 * and whether an offset sits on or after a letter, digit or punctuation mark.
 */
public final class AnnotatedString2 {
    private final CharSequence text;
    private final int start;
    private final int end;
    private final BreakIterator iterator;

    public AnnotatedString2(CharSequence text, int start, int end, Locale locale) {
        this.text = text;
        this.start = start;
        this.end = end;
        this.iterator = BreakIterator.getWordInstance(locale);
        this.iterator.setText(text.toString());
    }

    /** Offset must lie in [start, end]. */
    public final void checkOffset(int offset) {
        // Both ends are inclusive: with start 2 and end 10, offsets 2 and 10 pass and 11 throws
        // IllegalArgumentException.
        if (offset < this.start || offset > this.end) {
            throw new IllegalArgumentException("Invalid offset: " + offset + ". Valid range is [" + this.start + " , " + this.end + ']');
        }
    }

    /** The first boundary after offset, or -1. */
    public final int nextBoundary(int offset) {
        checkOffset(offset);
        // BreakIterator returns DONE, which is -1, when no boundary follows.
        return this.iterator.following(offset);
    }

    /** The last boundary before offset, or -1. */
    public final int prevBoundary(int offset) {
        checkOffset(offset);
        return this.iterator.preceding(offset);
    }

    public final boolean isBoundary(int offset) {
        checkOffset(offset);
        return this.iterator.isBoundary(offset);
    }

    public final boolean isOnLetterOrDigit(int offset) {
        // codePointAt joins a surrogate pair into one code point; end itself is rejected because
        // no character starts there.
        return offset >= this.start && offset < this.end && Character.isLetterOrDigit(Character.codePointAt(this.text, offset));
    }

    public final boolean isAfterLetterOrDigit(int offset) {
        return offset > this.start && offset <= this.end && Character.isLetterOrDigit(Character.codePointBefore(this.text, offset));
    }

    public final boolean isOnPunctuation(int offset) {
        checkOffset(offset);
        // At end no character follows, so the result is false instead of a read past the range.
        return offset < this.end && isPunctuation(Character.codePointAt(this.text, offset));
    }

    public final boolean isAfterPunctuation(int offset) {
        checkOffset(offset);
        return offset > this.start && isPunctuation(Character.codePointBefore(this.text, offset));
    }

    private static boolean isPunctuation(int codePoint) {
        int type = Character.getType(codePoint);
        // Only the seven Unicode punctuation categories count; currency and math symbols do not.
        return type == Character.CONNECTOR_PUNCTUATION || type == Character.DASH_PUNCTUATION || type == Character.END_PUNCTUATION
                || type == Character.FINAL_QUOTE_PUNCTUATION || type == Character.INITIAL_QUOTE_PUNCTUATION
                || type == Character.OTHER_PUNCTUATION || type == Character.START_PUNCTUATION;
    }
}
