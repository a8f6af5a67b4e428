package com.ralvovo.imagephotogallery;

import android.view.View;

/**
 * The screen behind an ItemAdapter: photo cells hand their taps and long presses to it with the
 * adapter position.
 */
public interface MediaItemHost {
    void onItemClick(int position, View view);

    void onItemLongClick(int position, View view);
}
