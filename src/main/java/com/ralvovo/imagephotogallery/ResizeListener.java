package com.ralvovo.imagephotogallery;

import android.os.Bundle;

/**
 * Told the bounds, state and extras of an activity's layout.
 */
public interface ResizeListener {
    void onActivityLayout(int left, int top, int right, int bottom, int flags, Bundle extras);

    void onActivityResized(int height, int width, Bundle extras);
}
