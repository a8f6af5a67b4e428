/*
 * Static one-call wrappers around newer Android framework methods for activity launch options,
 * handwriting delegation and search bar handwriting bounds.
 */
package com.ralvovo.imagephotogallery;

import android.app.ActivityOptions;
import android.widget.EditText;

import com.google.android.material.search.SearchBar;

public abstract class UiCompat {
    public static ActivityOptions allowPendingIntentBackgroundStart(ActivityOptions options) {
        return options.setPendingIntentBackgroundActivityStartMode(1);
    }

    public static void enableHandwriting(EditText editText) {
        editText.setIsHandwritingDelegate(true);
    }

    public static void setHandwritingOffsets(SearchBar searchBar, float leftOffset, float rightOffset) {
        // Top and bottom offsets stay zero, so only the left and right bounds change.
        searchBar.setHandwritingBoundsOffsets(leftOffset, 0f, rightOffset, 0f);
    }
}
