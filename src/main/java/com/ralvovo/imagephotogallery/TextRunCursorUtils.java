/*
 * Both helpers ask the paint for the nearest cursor position after or before offset, with the text
 * read left-to-right (isRtl false) and context running from 0 to end.
 */
package com.ralvovo.imagephotogallery;

import android.graphics.Paint;
import android.text.TextPaint;

/**
 * Grapheme boundaries from the paint's text-run cursor (API 29+), searched over text[0, end).
 */
public final class TextRunCursorUtils {
    private TextRunCursorUtils() {}

    public static int followingBoundary(TextPaint paint, CharSequence text, int end, int offset) {
        return paint.getTextRunCursor(text, 0, end, false, offset, Paint.CURSOR_AFTER);
    }

    public static int precedingBoundary(TextPaint paint, CharSequence text, int end, int offset) {
        return paint.getTextRunCursor(text, 0, end, false, offset, Paint.CURSOR_BEFORE);
    }
}
