package com.ralvovo.imagephotogallery;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Albums_Activity_Pho;

/**
 * Scroll listener whose kind, given with its owner, says which list it watches. Kind 0 (albums
 * screen): the jump-to-top button shows once the list is scrolled away from its top and hides
 * back at the top. Subclasses (the no-argument form) handle scrolling themselves. The kinds of
 * the other owners (1 carousel, 2 pager snap helper, 5 memories list) are not written yet and do
 * nothing.
 */
public class ScrollListener extends RecyclerView.OnScrollListener {
    public final Object owner;
    public final int kind;

    public ScrollListener() {
        this(null, -1);
    }

    public ScrollListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (kind == 0) {
            Albums_Activity_Pho activity = (Albums_Activity_Pho) owner;
            if (activity.scrollImage != null) {
                // -1 asks whether the list can still scroll up, i.e. is not at its top.
                activity.scrollImage.setVisibility(recyclerView.canScrollVertically(-1) ? View.VISIBLE : View.GONE);
            }
        }
    }
}
