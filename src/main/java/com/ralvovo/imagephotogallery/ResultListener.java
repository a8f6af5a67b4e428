package com.ralvovo.imagephotogallery;

import android.view.View;

/**
 * Click on a grid item: onResult is what the view holders call, and it is handed on to
 * onItemClick, which screens override.
 */
public interface ResultListener {
    default void onResult(int position, View view) {
        onItemClick(position, view);
    }

    default void onItemClick(int position, View view) {
    }
}
