/*
 * Static wrappers, each making one Android platform call for Topics requests, grapheme
 * segmentation or cursor anchor line bounds, with no state kept between calls.
 */
package com.ralvovo.imagephotogallery;

import android.adservices.topics.GetTopicsRequest;
import android.text.GraphemeClusterSegmentFinder;
import android.text.SegmentFinder;
import android.text.TextPaint;
import android.view.inputmethod.CursorAnchorInfo;

public abstract class TextCompat {
    public static GetTopicsRequest.Builder newTopicsRequestBuilder() {
        return new GetTopicsRequest.Builder();
    }

    /**
     * Sets the SDK name on the given builder and returns that builder for chaining.
     */
    public static GetTopicsRequest.Builder withAdsSdkName(GetTopicsRequest.Builder builder) {
        return builder.setAdsSdkName("com.google.android.gms.ads");
    }

    public static GraphemeClusterSegmentFinder createGraphemeFinder(TextPaint textPaint, CharSequence charSequence) {
        return new GraphemeClusterSegmentFinder(charSequence, textPaint);
    }

    /**
     * An unchecked cast; a non-SegmentFinder argument throws ClassCastException.
     */
    public static SegmentFinder toSegmentFinder(Object obj) {
        return (SegmentFinder) obj;
    }

    public static void doNothing() {
    }

    public static void addLineBounds(CursorAnchorInfo.Builder builder, float left, float top, float right, float bottom) {
        builder.addVisibleLineBounds(left, top, right, bottom);
    }
}
