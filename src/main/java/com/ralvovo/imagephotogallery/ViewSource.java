/*
 * Abstract source that reports whether it has views and returns the view at a given index.
 */
package com.ralvovo.imagephotogallery;

import android.view.View;

public abstract class ViewSource {
    public abstract boolean hasViews();

    public abstract View getViewAt(int index);
}
