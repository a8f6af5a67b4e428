package com.ralvovo.imagephotogallery;

import android.graphics.PointF;

/**
 * Maps a keyframe span to a text run whose text comes from the mapper's current value. Its styling
 * is copied from the span's end or start style.
 */
public final class StyleCopier extends AlbumCache {
    public final StyleSpan spanBuffer;
    public final AlbumCache mapper;
    public final TextRun styleBuffer;

    public StyleCopier(StyleSpan styleSpan, AlbumCache albumCache, TextRun textRun) {
        super(12);
        this.spanBuffer = styleSpan;
        this.mapper = albumCache;
        this.styleBuffer = textRun;
    }

    @Override // com.ralvovo.imagephotogallery.AlbumCache
    public final Object map(StyleSpan styleSpan) {
        float startFrame = styleSpan.startFrame;
        float endFrame = styleSpan.endFrame;
        String startText = ((TextRun) styleSpan.startStyle).text;
        String endText = ((TextRun) styleSpan.endStyle).text;
        float linearProgress = styleSpan.linearProgress;
        float progress = styleSpan.progress;
        float overallProgress = styleSpan.overallProgress;
        // Both spanBuffer and styleBuffer are reused on every call, so the returned run is
        // overwritten by the next call. Keep a copy if it must last.
        StyleSpan styleSpan2 = this.spanBuffer;
        styleSpan2.startFrame = startFrame;
        styleSpan2.endFrame = endFrame;
        // The buffer's start and end styles hold the text strings, not TextRun objects.
        styleSpan2.startStyle = startText;
        styleSpan2.endStyle = endText;
        styleSpan2.linearProgress = linearProgress;
        styleSpan2.progress = progress;
        styleSpan2.overallProgress = overallProgress;
        String str = (String) (Object) (StringHolder) this.mapper.value;
        TextRun textRun;
        // An exact comparison: only progress of exactly 1.0f picks the end style, so 0.999 still
        // uses the start style.
        if (styleSpan.progress == 1.0f) {
            textRun = (TextRun) styleSpan.endStyle;
        } else {
            textRun = (TextRun) styleSpan.startStyle;
        }
        String fontName = textRun.fontName;
        float size = textRun.size;
        int justification = textRun.justification;
        int tracking = textRun.tracking;
        float lineHeight = textRun.lineHeight;
        float baselineShift = textRun.baselineShift;
        int color = textRun.color;
        int strokeColor = textRun.strokeColor;
        float strokeWidth = textRun.strokeWidth;
        boolean strokeOverFill = textRun.strokeOverFill;
        PointF boxPosition = textRun.boxPosition;
        PointF boxSize = textRun.boxSize;
        TextRun textRun2 = this.styleBuffer;
        textRun2.text = str;
        textRun2.fontName = fontName;
        textRun2.size = size;
        textRun2.justification = justification;
        textRun2.tracking = tracking;
        textRun2.lineHeight = lineHeight;
        textRun2.baselineShift = baselineShift;
        textRun2.color = color;
        textRun2.strokeColor = strokeColor;
        textRun2.strokeWidth = strokeWidth;
        textRun2.strokeOverFill = strokeOverFill;
        // The PointF objects are shared with the source run, not copied.
        textRun2.boxPosition = boxPosition;
        textRun2.boxSize = boxSize;
        return textRun2;
    }
}
