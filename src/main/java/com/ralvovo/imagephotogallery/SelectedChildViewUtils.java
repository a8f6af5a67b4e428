/*
 * Static wrappers that read and set an AbsListView's selected-child-view-enabled flag, passing
 * each call straight to the list view.
 */
package com.ralvovo.imagephotogallery;

import android.widget.AbsListView;

public abstract class SelectedChildViewUtils {
    public static boolean isSelectedChildViewEnabled(AbsListView absListView) {
        return absListView.isSelectedChildViewEnabled();
    }

    public static void setSelectedChildViewEnabled(AbsListView absListView, boolean z) {
        absListView.setSelectedChildViewEnabled(z);
    }
}
