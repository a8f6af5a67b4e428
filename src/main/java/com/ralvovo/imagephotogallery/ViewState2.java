package com.ralvovo.imagephotogallery;

import android.view.View;

/**
 * Bounds of a view being animated corner by corner: the top-left and bottom-right corners are set
 * separately and counted, and the view takes the bounds once both have been set equally often.
 */
public final class ViewState2 {
    public final View view;
    public int left;
    public int top;
    public int right;
    public int bottom;
    public int topLeftCalls;
    public int bottomRightCalls;

    public ViewState2(View view) {
        this.view = view;
    }
}
