package com.ralvovo.imagephotogallery;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView item touch callbacks; a disallow-intercept request is ignored unless overridden.
 */
public interface ItemTouchListener extends RecyclerView.OnItemTouchListener {
    @Override
    default void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
