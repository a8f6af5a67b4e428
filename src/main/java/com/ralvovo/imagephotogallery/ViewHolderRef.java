package com.ralvovo.imagephotogallery;

import android.app.SharedElementCallback;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Map;

/**
 * Exit shared-element callback of the photo grid: once PostponedTransitionListener has found the
 * row of the photo coming back from the pager, that row stands for the shared element.
 */
public final class ViewHolderRef extends SharedElementCallback {
    public RecyclerView.ViewHolder viewHolder;

    @Override
    public final void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
        if (this.viewHolder != null && !names.isEmpty()) {
            sharedElements.put(names.get(0), this.viewHolder.itemView);
        }
    }
}
