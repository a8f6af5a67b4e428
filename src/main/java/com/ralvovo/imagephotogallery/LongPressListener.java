/*
 * Starts multi-select on a gallery item: a long press toggles the selection of the item at the
 * stored position, then shows the selection layout and the multi-select toolbar and hides the
 * add-image button, all of them reached through static fields on Private_Actvity.
 */
package com.ralvovo.imagephotogallery;

import android.view.View;
import android.widget.ImageView;

import com.ralvovo.imagephotogallery.Private_Gallery.Private_Actvity;

public final class LongPressListener implements View.OnLongClickListener {
    public final GalleryAdapter adapter;
    public final int position;

    public LongPressListener(GalleryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View view) {
        this.adapter.toggleSelection(this.position);
        // Each static view is null-checked, so the press still toggles the selection when one of
        // those views is not set.
        View view2 = Private_Actvity.selectItemLayout;
        if (view2 != null) {
            view2.setVisibility(View.VISIBLE);
        }
        View view3 = Private_Actvity.multiSelectToolbar;
        if (view3 != null) {
            view3.setVisibility(View.VISIBLE);
        }
        ImageView imageView = Private_Actvity.addImage;
        if (imageView != null) {
            imageView.setVisibility(View.GONE);
        }
        // Consumed, so the click that would follow the press does not toggle the item back.
        return true;
    }
}
