/*
 * Watches a ViewGroup and turns on adjustViewBounds for each ImageView child added, so it keeps
 * its drawable's aspect ratio. Removing a child does nothing.
 */
package com.ralvovo.imagephotogallery;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public final class ImageChildListener implements ViewGroup.OnHierarchyChangeListener {
    @Override // android.view.ViewGroup.OnHierarchyChangeListener
    public final void onChildViewAdded(View view, View view2) {
        if (view2 instanceof ImageView) {
            ((ImageView) view2).setAdjustViewBounds(true);
        }
    }

    @Override // android.view.ViewGroup.OnHierarchyChangeListener
    public final void onChildViewRemoved(View view, View view2) {
    }
}
