package com.ralvovo.imagephotogallery;

import android.view.ViewGroup;

public abstract class NestedScrollViewGroup extends ViewGroup implements NestedScrollListener, NestedScrollChild, TokenMarker {
    /**
     * A null Context is passed up to ViewGroup instead of a real one.
     */
    protected NestedScrollViewGroup() {
        super(null);
    }
}
