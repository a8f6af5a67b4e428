/*
 * Finds grapheme boundaries in a fixed text drawn with a given paint, answering next and previous
 * through TextRunCursorUtils over the whole text.
 */
package com.ralvovo.imagephotogallery;

import android.text.TextPaint;
import androidx.compose.ui.text.android.selection.GraphemeClusterSegmentFinder;

public final class TextBoundaryIterator extends GraphemeClusterSegmentFinder {

    public final CharSequence text;

    public final TextPaint paint;

    public TextBoundaryIterator(TextPaint textPaint, CharSequence charSequence) {
        this.text = charSequence;
        this.paint = textPaint;
    }

    @Override
    public final int next(int i) {
        // The full text length is passed on each call, so searches are never limited to a
        // sub-range of the text.
        return TextRunCursorUtils.followingBoundary(this.paint, this.text, this.text.length(), i);
    }

    @Override
    public final int previous(int i) {
        return TextRunCursorUtils.precedingBoundary(this.paint, this.text, this.text.length(), i);
    }
}
