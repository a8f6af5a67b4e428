/*
 * Exposes a parent view's child count, children by index, and the start and end positions of each
 * child and of the parent.
 */
package com.ralvovo.imagephotogallery;

import android.view.View;

public interface ChildViewHelper {
    int getChildCount();
    int getChildEnd(View view);
    int getParentEnd();
    View getChildAt2(int i);
    int getChildStart(View view);
}
