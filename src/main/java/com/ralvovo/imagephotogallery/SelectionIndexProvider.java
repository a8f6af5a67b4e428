/*
 * Lazily picks the selection anchor while a handle is dragged. It expands the offset to its word
 * boundary and clamps both word ends onto the target line. It then chooses an end based on the
 * anchor offset, which handle is moving, and whether the handles have crossed.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

public final class SelectionIndexProvider implements Function0 {
    public final CodedReader selectable;
    public final int offset;
    public final int anchorOffset;
    public final MotionEventHolder eventHolder;
    public final Object lineIndex;

    public SelectionIndexProvider(CodedReader b2, int i2, int i3, MotionEventHolder cw, Lazy c2) {
        this.selectable = b2;
        this.offset = i2;
        this.anchorOffset = i3;
        this.eventHolder = cw;
        this.lineIndex = c2;
    }

    @Override
    public final Object invoke() {
        // lineIndex is always a Lazy whose value must be a Number, the target line.
        int line = ((Number) ((Lazy) this.lineIndex).getValue()).intValue();
        MotionEventHolder cw = this.eventHolder;
        boolean z = cw.getCrossStatus() == SelectionCrossing.CROSSED;
        CodedReader b2 = this.selectable;
        TextLayoutSnapshot layout = (TextLayoutSnapshot) b2.layout;
        long boundary = layout.getWordBoundary(this.offset);
        int none = TextRange2.NONE;
        // The boundary packs the word start in the upper 32 bits and the end in the lower 32. For
        // example, word 5..9 is (5<<32)|9.
        int start = (int) (boundary >> 32);
        ParagraphLayout paragraphs = layout.paragraphs;
        int startLine = paragraphs.getLineForOffset(start);
        int lineCount = paragraphs.lineCount;
        if (startLine != line) {
            // If the word starts on another line, start snaps to the target line's start. A line
            // past the last one uses the last line.
            start = line >= lineCount ? layout.getLineStart(lineCount - 1) : layout.getLineStart(line);
        }
        int end = (int) (boundary & 4294967295L);
        if (paragraphs.getLineForOffset(end) != line) {
            end = line >= lineCount ? paragraphs.getLineEnd(lineCount - 1, false) : paragraphs.getLineEnd(line, false);
        }
        // When one word end equals the anchor, the other end is returned so the selection does not
        // collapse.
        if (start == this.anchorOffset) {
            return b2.anchorAt(end);
        }
        if (end == this.anchorOffset) {
            return b2.anchorAt(start);
        }
        // For example, an end handle that has not crossed gives false, so the later branch returns
        // end when offset >= start.
        if (cw.isStartHandle ^ z) {
            return b2.anchorAt(this.offset > end ? end : start);
        }
        return b2.anchorAt(this.offset >= start ? end : start);
    }
}
