package com.ralvovo.imagephotogallery;

import android.view.MotionEvent;
import android.view.View;

import com.ralvovo.imagephotogallery.VideoPlay.VideoPlayerActivity;

/**
 * Hands touches on the player's frame to the activity's own gesture handling (onTouch). kind
 * records which view it was set on.
 */
public final class TouchGestureListener implements View.OnTouchListener {
    public final VideoPlayerActivity activity;
    public final int kind;

    public TouchGestureListener(VideoPlayerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return activity.onTouch(view, event);
    }
}
