/*
 * Holds a TouchListener and an Android GestureDetector whose callbacks go to a
 * SwipeGestureListener bound to this handler; pendingFling and tapCount start at false and 0.
 */
package com.ralvovo.imagephotogallery;

import android.content.Context;
import android.view.GestureDetector;

public final class GestureHandler {
    public final TouchListener listener;
    public boolean pendingFling;
    public int tapCount;
    public final GestureDetector detector;

    public GestureHandler(Context context, TouchListener zoomListener) {
        this.listener = zoomListener;
        tapCount = 0;
        detector = new GestureDetector(context, new SwipeGestureListener(this));
    }
}
