package com.ralvovo.imagephotogallery;

import android.view.View;

/**
 * Child and parent edges along one axis, for checking which children lie within the parent.
 */
public interface ViewBoundsCallback {
    View getChildAt(int index);

    int getParentStart();

    int getParentEnd();

    int getChildStart(View view);

    int getChildEnd(View view);
}
