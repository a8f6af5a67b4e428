package com.ralvovo.imagephotogallery;

import android.text.TextPaint;

public final class TextBoundaryIterator extends ComposableFunctions {

    public final CharSequence text;

    public final TextPaint paint;

    public TextBoundaryIterator(TextPaint textPaint, CharSequence charSequence) {
        this.text = charSequence;
        this.paint = textPaint;
    }

    /**
     * Both directions pass the full text length, so the boundary search spans the whole sequence,
     * never a subrange.
     */
    @Override
    public final int following(int i) {
        return RenderNodeHelper2.followingBoundary(this.paint, this.text, this.text.length(), i);
    }

    @Override
    public final int preceding(int i) {
        return RenderNodeHelper2.precedingBoundary(this.paint, this.text, this.text.length(), i);
    }
}
