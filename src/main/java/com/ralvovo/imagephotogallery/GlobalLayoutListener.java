package com.ralvovo.imagephotogallery;

import android.view.ViewTreeObserver;

import com.ralvovo.imagephotogallery.VideoPlay.VideoPlayerActivity;

/**
 * Keeps the player's controlsBottomMargin equal to the laid-out height of the bottom control bar,
 * so subtitles are lifted just above it. kind records which view it was set on.
 */
public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final VideoPlayerActivity activity;
    public final int kind;

    public GlobalLayoutListener(VideoPlayerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onGlobalLayout() {
        int height = activity.viewHolder.bootmview.getHeight();
        if (height > 0) {
            activity.controlsBottomMargin = height;
        }
    }
}
