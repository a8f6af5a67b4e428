package com.ralvovo.imagephotogallery;

import java.util.ArrayList;

/**
 * Laid-out paragraphs of one text: where each paragraph sits (ParagraphInfo), the boxes of its
 * placeholders, and the text they were made from. Plain stand-in of Compose's multi-paragraph so
 * the flattened text code compiles; the paragraphs themselves are laid out elsewhere.
 */
public final class MultiParagraphLayout {
    /** What the paragraphs were measured from; source is the text (an AnnotatedString). */
    public static final class Intrinsics {
        public final Object source;

        public Intrinsics(Object source) {
            this.source = source;
        }
    }

    public final Intrinsics intrinsics;
    public final ArrayList paragraphInfoList;
    public final ArrayList placeholderRects;
    public final int lineCount;

    public MultiParagraphLayout(Intrinsics intrinsics, ArrayList paragraphInfoList, ArrayList placeholderRects) {
        this.intrinsics = intrinsics;
        this.paragraphInfoList = paragraphInfoList;
        this.placeholderRects = placeholderRects;
        this.lineCount = paragraphInfoList.isEmpty() ? 0 : ((ParagraphInfo) paragraphInfoList.get(paragraphInfoList.size() - 1)).endLineIndex;
    }

    private int textLength() {
        return ((androidx.compose.ui.text.AnnotatedString) this.intrinsics.source).getText().length();
    }

    /** Offset must lie in [0, text length). */
    public final void requireIndex(int offset) {
        int length = textLength();
        if (offset < 0 || offset >= length) {
            Preconditions2.throwIllegalArgument("offset(" + offset + ") is out of bounds [0, " + length + ')');
        }
    }

    /** Offset must lie in [0, text length]. */
    public final void requireIndexInclusive(int offset) {
        int length = textLength();
        if (offset < 0 || offset > length) {
            Preconditions2.throwIllegalArgument("offset(" + offset + ") is out of bounds [0, " + length + ']');
        }
    }

    /** Line must lie in [0, lineCount). */
    public final void requireLineIndex(int line) {
        if (line < 0 || line >= this.lineCount) {
            Preconditions2.throwIllegalArgument("lineIndex(" + line + ") is out of bounds [0, " + this.lineCount + ')');
        }
    }
}
