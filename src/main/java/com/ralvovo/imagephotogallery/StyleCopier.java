/*
 * Adapts a String-valued Lottie callback into one for text documents. getValue copies the frame
 * timing and the start and end texts into the reused spanBuffer and asks mapper for the text to
 * show. It then writes that text and the chosen keyframe's style into the reused styleBuffer. The
 * same DocumentData object is returned on every call, so a returned value changes when the next
 * frame is computed.
 */
package com.ralvovo.imagephotogallery;

import android.graphics.PointF;

import com.airbnb.lottie.model.DocumentData;
import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.LottieValueCallback;

public final class StyleCopier extends LottieValueCallback<DocumentData> {
    /**
     * Reused on each call instead of allocating new frame info, so its previous contents are
     * overwritten every time.
     */
    public final LottieFrameInfo<String> spanBuffer;
    public final LottieValueCallback<String> mapper;
    public final DocumentData styleBuffer;

    public StyleCopier(LottieFrameInfo<String> styleSpan, LottieValueCallback<String> albumCache, DocumentData textRun) {
        this.spanBuffer = styleSpan;
        this.mapper = albumCache;
        this.styleBuffer = textRun;
    }

    @Override // com.airbnb.lottie.value.LottieValueCallback
    public final DocumentData getValue(LottieFrameInfo<DocumentData> styleSpan) {
        float startFrame = styleSpan.getStartFrame();
        float endFrame = styleSpan.getEndFrame();
        String startText = styleSpan.getStartValue().text;
        String endText = styleSpan.getEndValue().text;
        float linearProgress = styleSpan.getLinearKeyframeProgress();
        float progress = styleSpan.getInterpolatedKeyframeProgress();
        float overallProgress = styleSpan.getOverallProgress();
        LottieFrameInfo<String> styleSpan2 = this.spanBuffer;
        // The buffer's start and end values hold the text strings, not DocumentData objects.
        styleSpan2.set(startFrame, endFrame, startText, endText, linearProgress, progress, overallProgress);
        String str = this.mapper.getValue(styleSpan2);
        DocumentData textRun;
        // Style comes from the end keyframe only at an interpolated progress of exactly 1.0; at
        // 0.99, for example, the start keyframe's style is still used.
        if (styleSpan.getInterpolatedKeyframeProgress() == 1.0f) {
            textRun = styleSpan.getEndValue();
        } else {
            textRun = styleSpan.getStartValue();
        }
        String fontName = textRun.fontName;
        float size = textRun.size;
        DocumentData.Justification justification = textRun.justification;
        int tracking = textRun.tracking;
        float lineHeight = textRun.lineHeight;
        float baselineShift = textRun.baselineShift;
        int color = textRun.color;
        int strokeColor = textRun.strokeColor;
        float strokeWidth = textRun.strokeWidth;
        boolean strokeOverFill = textRun.strokeOverFill;
        PointF boxPosition = textRun.boxPosition;
        PointF boxSize = textRun.boxSize;
        DocumentData textRun2 = this.styleBuffer;
        // Only the text comes from mapper; every other field set here is taken from the chosen
        // keyframe, and the two PointF fields are shared by reference, not copied.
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
        textRun2.boxPosition = boxPosition;
        textRun2.boxSize = boxSize;
        return textRun2;
    }
}
