package com.ralvovo.imagephotogallery;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Called for each paragraph a text range [start, end) touches. Kind 3 adds the selection path of
 * the range's part in that paragraph to path, moved down by the paragraph's top.
 */
public final class ParagraphRangeCallback implements Function1 {
    public final int start;
    public final int end;
    public final int kind;
    public final PathHolder path;

    public ParagraphRangeCallback(int start, int end, int kind, PathHolder path) {
        this.start = start;
        this.end = end;
        this.kind = kind;
        this.path = path;
    }

    @Override
    public Object invoke(Object obj) {
        ParagraphInfo info = (ParagraphInfo) obj;
        PlatformParagraph paragraph = (PlatformParagraph) info.paragraph;
        PathHolder part = new PathHolder();
        paragraph.textLayout.layout.getSelectionPath(info.toLocalIndex(this.start), info.toLocalIndex(this.end), part.path);
        this.path.appendPath(part, ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(info.top) & 4294967295L));
        return Unit.INSTANCE;
    }
}
