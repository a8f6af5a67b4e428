package com.ralvovo.imagephotogallery;

import android.app.Activity;
import android.graphics.Rect;

/** Gives the current window bounds of an activity. */
public interface WindowBoundsHelper {
    Rect currentWindowBounds(Activity activity);
}
