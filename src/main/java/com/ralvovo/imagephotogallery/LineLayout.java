package com.ralvovo.imagephotogallery;

import android.text.Layout;

import java.util.Locale;

/**
 * The lines of one laid-out paragraph, read from its android Layout. Lines are counted from 0;
 * the last line may carry extra space on its left or right.
 */
public final class LineLayout {
    public final Layout layout;
    public final int lineCount;
    public float lastLineExtraLeft;
    public float lastLineExtraRight;
    private AnnotatedString2 wordIterator;

    public LineLayout(Layout layout) {
        this.layout = layout;
        this.lineCount = layout.getLineCount();
    }

    public final float getLineBaseline(int line) {
        return this.layout.getLineBaseline(line);
    }

    public final float getLineTop(int line) {
        return this.layout.getLineTop(line);
    }

    public final float getLineBottom(int line) {
        return this.layout.getLineBottom(line);
    }

    /** Where the caret for offset would be; upstream picks the line before a line break. */
    public final float getPrimaryHorizontal(int offset, boolean upstream) {
        return upstream && offset > 0 && this.layout.getLineForOffset(offset) != this.layout.getLineForOffset(offset - 1)
                ? this.layout.getLineRight(this.layout.getLineForOffset(offset - 1)) : this.layout.getPrimaryHorizontal(offset);
    }

    /** The caret position of offset for text of the other direction. */
    public final float getSecondaryHorizontal(int offset, boolean upstream) {
        return upstream && offset > 0 && this.layout.getLineForOffset(offset) != this.layout.getLineForOffset(offset - 1)
                ? this.layout.getLineLeft(this.layout.getLineForOffset(offset - 1)) : this.layout.getSecondaryHorizontal(offset);
    }

    /** Word boundaries of the paragraph's text, made on first use. */
    public final AnnotatedString2 wordBoundaries() {
        if (this.wordIterator == null) {
            CharSequence text = this.layout.getText();
            this.wordIterator = new AnnotatedString2(text, 0, text.length(), Locale.getDefault());
        }
        return this.wordIterator;
    }
}
