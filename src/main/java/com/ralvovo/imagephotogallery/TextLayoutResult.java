package com.ralvovo.imagephotogallery;

import android.graphics.RectF;
import android.text.Layout;

import androidx.compose.ui.text.style.ResolvedTextDirection;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TextLayoutResult {
    public final float firstBaseline;
    public final LayoutInputData layoutInput;
    public final float lastBaseline;
    public final MultiParagraphLayout multiParagraph;
    /**
     * Holds the same placeholder rectangle list object as multiParagraph rather than building one.
     */
    public final ArrayList placeholderRects;
    /**
     * Packed long size, compared with PackedIntPair.areEqual and printed with
     * PackedIntPair.asString.
     */
    public final long size;

    public TextLayoutResult(LayoutInputData layoutInput, MultiParagraphLayout multiParagraph, long size) {
        this.layoutInput = layoutInput;
        this.multiParagraph = multiParagraph;
        this.size = size;
        ArrayList arrayList = multiParagraph.paragraphInfoList;
        float f = 0.0f;
        this.firstBaseline = arrayList.isEmpty() ? 0.0f : ((PlatformParagraph) ((ParagraphInfo) arrayList.get(0)).paragraph).textLayout.getLineBaseline(0);
        if (!arrayList.isEmpty()) {
            ParagraphInfo paragraphInfo = (ParagraphInfo) CollectionsKt.last(arrayList);
            LineLayout lineLayout = ((PlatformParagraph) paragraphInfo.paragraph).textLayout;
            // The last paragraph's local baseline is shifted by its top: a last-line baseline of
            // 30 in a paragraph with top 120 gives 150.
            f = lineLayout.getLineBaseline(lineLayout.lineCount - 1) + paragraphInfo.top;
        }
        this.lastBaseline = f;
        this.placeholderRects = multiParagraph.placeholderRects;
    }

    /**
     * Returns the packed global range of the word around offset i. Offsets from 0 up to and
     * including the text length are accepted, and the length itself maps to the last paragraph, so
     * the end of the text has a word range too.
     */
    public final long getWordBoundary(int i) {
        MultiParagraphLayout paragraphs = this.multiParagraph;
        paragraphs.requireIndexInclusive(i);
        int length = ((androidx.compose.ui.text.AnnotatedString) paragraphs.intrinsics.source).getText().length();
        ArrayList arrayList = paragraphs.paragraphInfoList;
        ParagraphInfo paragraphInfo = (ParagraphInfo) arrayList.get(i == length ? CollectionsKt.getLastIndex(arrayList) : GalleryMediaUtils.findParagraphByIndex(i, arrayList));
        PlatformParagraph platformParagraph = (PlatformParagraph) paragraphInfo.paragraph;
        // Boundary checks run on the paragraph-local offset; offsetRange maps the result back to
        // global offsets at the end.
        int localIndex = paragraphInfo.toLocalIndex(i);
        AnnotatedString2 annotatedString2 = platformParagraph.textLayout.wordBoundaries();
        int start;
        // If the boundary before the offset is on a letter or digit, the start walks back boundary
        // by boundary until it sits on a letter or digit without following one, or until
        // prevBoundary gives -1.
        if (annotatedString2.isOnLetterOrDigit(annotatedString2.prevBoundary(localIndex))) {
            annotatedString2.checkOffset(localIndex);
            start = localIndex;
            while (start != -1 && (!annotatedString2.isOnLetterOrDigit(start) || annotatedString2.isAfterLetterOrDigit(start))) {
                start = annotatedString2.prevBoundary(start);
            }
        } else {
            annotatedString2.checkOffset(localIndex);
            // Otherwise punctuation decides. On punctuation, the offset itself is the start when
            // it is a boundary that does not follow punctuation, else the previous boundary is
            // used. After punctuation, the start is the previous boundary, and in any other case
            // it is -1.
            start = annotatedString2.isOnPunctuation(localIndex) ? (annotatedString2.isBoundary(localIndex) && !annotatedString2.isAfterPunctuation(localIndex)) ? localIndex : annotatedString2.prevBoundary(localIndex) : annotatedString2.isAfterPunctuation(localIndex) ? annotatedString2.prevBoundary(localIndex) : -1;
        }
        // When no start is found, the range starts at the offset itself.
        if (start == -1) {
            start = localIndex;
        }
        int end;
        // The end mirrors the start search forward with nextBoundary, and falls back to the local
        // offset when it ends at -1.
        if (annotatedString2.isAfterLetterOrDigit(annotatedString2.nextBoundary(localIndex))) {
            annotatedString2.checkOffset(localIndex);
            end = localIndex;
            while (end != -1 && (annotatedString2.isOnLetterOrDigit(end) || !annotatedString2.isAfterLetterOrDigit(end))) {
                end = annotatedString2.nextBoundary(end);
            }
        } else {
            annotatedString2.checkOffset(localIndex);
            if (annotatedString2.isAfterPunctuation(localIndex)) {
                end = (annotatedString2.isBoundary(localIndex) && !annotatedString2.isOnPunctuation(localIndex)) ? localIndex : annotatedString2.nextBoundary(localIndex);
            } else if (annotatedString2.isOnPunctuation(localIndex)) {
                end = annotatedString2.nextBoundary(localIndex);
            } else {
                end = -1;
            }
        }
        return paragraphInfo.offsetRange(GalleryMediaUtils.packRange(start, end != -1 ? end : localIndex), false);
    }

    /**
     * Reports the direction of the character at offset i itself, unlike getParagraphDirection,
     * which reports the paragraph direction of its line.
     */
    public final ResolvedTextDirection getBidiRunDirection(int i) {
        MultiParagraphLayout paragraphs = this.multiParagraph;
        paragraphs.requireIndexInclusive(i);
        int length = ((androidx.compose.ui.text.AnnotatedString) paragraphs.intrinsics.source).getText().length();
        ArrayList arrayList = paragraphs.paragraphInfoList;
        ParagraphInfo paragraphInfo = (ParagraphInfo) arrayList.get(i == length ? CollectionsKt.getLastIndex(arrayList) : GalleryMediaUtils.findParagraphByIndex(i, arrayList));
        PlatformParagraph platformParagraph = (PlatformParagraph) paragraphInfo.paragraph;
        int localIndex = paragraphInfo.toLocalIndex(i);
        return platformParagraph.textLayout.layout.isRtlCharAt(localIndex) ? ResolvedTextDirection.Rtl : ResolvedTextDirection.Ltr;
    }

    /**
     * Returns the box of the single character at offset i, so unlike the cursor queries, the text
     * length is rejected by requireIndex and by the local bounds check.
     */
    public final Rect2 getBoundingBox(int i) {
        MultiParagraphLayout paragraphs = this.multiParagraph;
        paragraphs.requireIndex(i);
        ArrayList arrayList = paragraphs.paragraphInfoList;
        ParagraphInfo paragraphInfo = (ParagraphInfo) arrayList.get(GalleryMediaUtils.findParagraphByIndex(i, arrayList));
        PlatformParagraph platformParagraph = (PlatformParagraph) paragraphInfo.paragraph;
        int localIndex = paragraphInfo.toLocalIndex(i);
        CharSequence charSequence = platformParagraph.charSequence;
        if (localIndex < 0 || localIndex >= charSequence.length()) {
            Preconditions2.throwIllegalArgument(ViewStateUtils.newBuilderIntStrings(localIndex, "offset(", ") is out of bounds [0,").append(charSequence.length()).append(')').toString());
        }
        LineLayout lineLayout = platformParagraph.textLayout;
        Layout layout = lineLayout.layout;
        int lineForOffset = layout.getLineForOffset(localIndex);
        float lineTop = lineLayout.getLineTop(lineForOffset);
        float lineBottom = lineLayout.getLineBottom(lineForOffset);
        // 1 is Layout.DIR_LEFT_TO_RIGHT. Primary horizontals are used when the character's
        // direction matches the paragraph's, and secondary ones when it does not. For
        // right-to-left characters the edges at i and i+1 are swapped, so left is taken from i+1.
        boolean z = layout.getParagraphDirection(lineForOffset) == 1;
        boolean isRtlCharAt = layout.isRtlCharAt(localIndex);
        float left;
        float right;
        if (z && !isRtlCharAt) {
            left = lineLayout.getPrimaryHorizontal(localIndex, false);
            right = lineLayout.getPrimaryHorizontal(localIndex + 1, true);
        } else if (z && isRtlCharAt) {
            right = lineLayout.getSecondaryHorizontal(localIndex, false);
            left = lineLayout.getSecondaryHorizontal(localIndex + 1, true);
        } else if (isRtlCharAt) {
            right = lineLayout.getPrimaryHorizontal(localIndex, false);
            left = lineLayout.getPrimaryHorizontal(localIndex + 1, true);
        } else {
            left = lineLayout.getSecondaryHorizontal(localIndex, false);
            right = lineLayout.getSecondaryHorizontal(localIndex + 1, true);
        }
        RectF rectF = new RectF(left, lineTop, right, lineBottom);
        // The paragraph-local rectangle goes through paragraphInfo.translateTop, as the cursor
        // rectangle does.
        return paragraphInfo.translateTop(new Rect2(rectF.left, rectF.top, rectF.right, rectF.bottom));
    }

    /**
     * Returns a zero-width rectangle at the primary horizontal of offset i, spanning its line's
     * top and bottom. An offset equal to the text length is allowed, so a cursor can sit after the
     * last character.
     */
    public final Rect2 getCursorRect(int i) {
        MultiParagraphLayout paragraphs = this.multiParagraph;
        paragraphs.requireIndexInclusive(i);
        int length = ((androidx.compose.ui.text.AnnotatedString) paragraphs.intrinsics.source).getText().length();
        ArrayList arrayList = paragraphs.paragraphInfoList;
        ParagraphInfo paragraphInfo = (ParagraphInfo) arrayList.get(i == length ? CollectionsKt.getLastIndex(arrayList) : GalleryMediaUtils.findParagraphByIndex(i, arrayList));
        PlatformParagraph platformParagraph = (PlatformParagraph) paragraphInfo.paragraph;
        int localIndex = paragraphInfo.toLocalIndex(i);
        CharSequence charSequence = platformParagraph.charSequence;
        if (localIndex < 0 || localIndex > charSequence.length()) {
            Preconditions2.throwIllegalArgument(ViewStateUtils.newBuilderIntStrings(localIndex, "offset(", ") is out of bounds [0,").append(charSequence.length()).append(']').toString());
        }
        LineLayout lineLayout = platformParagraph.textLayout;
        float horizontal = lineLayout.getPrimaryHorizontal(localIndex, false);
        int lineForOffset = lineLayout.layout.getLineForOffset(localIndex);
        return paragraphInfo.translateTop(new Rect2(horizontal, lineLayout.getLineTop(lineForOffset), horizontal, lineLayout.getLineBottom(lineForOffset)));
    }

    public final float getLineLeft(int i) {
        MultiParagraphLayout paragraphs = this.multiParagraph;
        paragraphs.requireLineIndex(i);
        ArrayList arrayList = paragraphs.paragraphInfoList;
        ParagraphInfo paragraphInfo = (ParagraphInfo) arrayList.get(GalleryMediaUtils.findParagraphByLineIndex(i, arrayList));
        PlatformParagraph platformParagraph = (PlatformParagraph) paragraphInfo.paragraph;
        int i2 = i - paragraphInfo.startLineIndex;
        LineLayout lineLayout = platformParagraph.textLayout;
        return lineLayout.layout.getLineLeft(i2) + (i2 == lineLayout.lineCount - 1 ? lineLayout.lastLineExtraLeft : 0.0f);
    }

    public final int getLineForOffset(int i) {
        MultiParagraphLayout paragraphs = this.multiParagraph;
        ArrayList arrayList = paragraphs.paragraphInfoList;
        // No range check here: offsets at or past the text length are looked up in the last
        // paragraph, and negative ones in the first.
        ParagraphInfo paragraphInfo = (ParagraphInfo) arrayList.get(i >= ((androidx.compose.ui.text.AnnotatedString) paragraphs.intrinsics.source).getText().length() ? CollectionsKt.getLastIndex(arrayList) : i < 0 ? 0 : GalleryMediaUtils.findParagraphByIndex(i, arrayList));
        PlatformParagraph platformParagraph = (PlatformParagraph) paragraphInfo.paragraph;
        // The local line index is shifted by the paragraph's first line to become global.
        return paragraphInfo.startLineIndex + platformParagraph.textLayout.layout.getLineForOffset(paragraphInfo.toLocalIndex(i));
    }

    public final int getLineStart(int i) {
        MultiParagraphLayout paragraphs = this.multiParagraph;
        paragraphs.requireLineIndex(i);
        ArrayList arrayList = paragraphs.paragraphInfoList;
        ParagraphInfo paragraphInfo = (ParagraphInfo) arrayList.get(GalleryMediaUtils.findParagraphByLineIndex(i, arrayList));
        PlatformParagraph platformParagraph = (PlatformParagraph) paragraphInfo.paragraph;
        return paragraphInfo.startIndex + platformParagraph.textLayout.layout.getLineStart(i - paragraphInfo.startLineIndex);
    }

    public final float getLineRight(int i) {
        MultiParagraphLayout paragraphs = this.multiParagraph;
        paragraphs.requireLineIndex(i);
        ArrayList arrayList = paragraphs.paragraphInfoList;
        ParagraphInfo paragraphInfo = (ParagraphInfo) arrayList.get(GalleryMediaUtils.findParagraphByLineIndex(i, arrayList));
        PlatformParagraph platformParagraph = (PlatformParagraph) paragraphInfo.paragraph;
        int i2 = i - paragraphInfo.startLineIndex;
        LineLayout lineLayout = platformParagraph.textLayout;
        // Same as getLineLeft, but adds lastLineExtraRight on a paragraph's last line.
        return lineLayout.layout.getLineRight(i2) + (i2 == lineLayout.lineCount - 1 ? lineLayout.lastLineExtraRight : 0.0f);
    }

    public final ResolvedTextDirection getParagraphDirection(int i) {
        MultiParagraphLayout paragraphs = this.multiParagraph;
        paragraphs.requireIndexInclusive(i);
        int length = ((androidx.compose.ui.text.AnnotatedString) paragraphs.intrinsics.source).getText().length();
        ArrayList arrayList = paragraphs.paragraphInfoList;
        ParagraphInfo paragraphInfo = (ParagraphInfo) arrayList.get(i == length ? CollectionsKt.getLastIndex(arrayList) : GalleryMediaUtils.findParagraphByIndex(i, arrayList));
        PlatformParagraph platformParagraph = (PlatformParagraph) paragraphInfo.paragraph;
        int localIndex = paragraphInfo.toLocalIndex(i);
        LineLayout lineLayout = platformParagraph.textLayout;
        // Paragraph direction of the line holding offset i; 1 is Layout.DIR_LEFT_TO_RIGHT, and
        // anything else is reported as Rtl.
        return lineLayout.layout.getParagraphDirection(lineLayout.layout.getLineForOffset(localIndex)) == 1 ? ResolvedTextDirection.Ltr : ResolvedTextDirection.Rtl;
    }

    /**
     * Builds a path for the characters from i to i2 and requires 0 <= i <= i2 <= text length. For
     * an empty range it returns a newly created path with nothing added. Otherwise it visits every
     * paragraph overlapping the packed range with a ParagraphRangeCallback that holds that same
     * path.
     */
    public final PathHolder getPathForRange(int i, int i2) {
        PathHolder path;
        MultiParagraphLayout paragraphs = this.multiParagraph;
        androidx.compose.ui.text.AnnotatedString textState = (androidx.compose.ui.text.AnnotatedString) paragraphs.intrinsics.source;
        if (i < 0 || i > i2 || i2 > textState.getText().length()) {
            Preconditions2.throwIllegalArgument(ViewStateUtils.newBuilderMixed(i, i2, "Start(", ") or End(", ") is out of range [0..").append(textState.getText().length()).append("), or start > end!").toString());
        }
        if (i == i2) {
            path = PathFactory.create();
        } else {
            path = PathFactory.create();
            GalleryMediaUtils.forEachParagraphInRange(paragraphs.paragraphInfoList, GalleryMediaUtils.packRange(i, i2), new ParagraphRangeCallback(i, i2, 3, path));
        }
        return path;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextLayoutResult)) {
            return false;
        }
        TextLayoutResult textLayoutResult = (TextLayoutResult) obj;
        // Baselines are compared with ==, and size through PackedIntPair.areEqual.
        return Intrinsics.areEqual(this.layoutInput, textLayoutResult.layoutInput) && this.multiParagraph.equals(textLayoutResult.multiParagraph) && PackedIntPair.areEqual(this.size, textLayoutResult.size) && this.firstBaseline == textLayoutResult.firstBaseline && this.lastBaseline == textLayoutResult.lastBaseline && Intrinsics.areEqual(this.placeholderRects, textLayoutResult.placeholderRects);
    }

    @Override
    public final int hashCode() {
        // Combines the fields with multiplier 31, starting from layoutInput and ending with
        // placeholderRects, matching the fields that equals compares.
        return this.placeholderRects.hashCode() + CanvasRestorer.hashFloatCombine(this.lastBaseline, CanvasRestorer.hashFloatCombine(this.firstBaseline, ViewStateUtils.hashLongWith((this.multiParagraph.hashCode() + (this.layoutInput.hashCode() * 31)) * 31, 31, this.size), 31), 31);
    }

    @Override
    public final String toString() {
        return "TextLayoutResult(layoutInput=" + this.layoutInput + ", multiParagraph=" + this.multiParagraph + ", size=" + ((Object) PackedIntPair.asString(this.size)) + ", firstBaseline=" + this.firstBaseline + ", lastBaseline=" + this.lastBaseline + ", placeholderRects=" + this.placeholderRects + ')';
    }
}
