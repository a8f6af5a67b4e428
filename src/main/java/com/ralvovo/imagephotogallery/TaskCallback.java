package com.ralvovo.imagephotogallery;

import java.util.ArrayList;

/**
 * Told when a copy started from the image pager has finished. A copy takes nothing out of the
 * pager's list, so there is nothing to update; kind records which request started it.
 */
public final class TaskCallback implements ContentFilter {
    public final int kind;

    public TaskCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onItemsRemoved(ArrayList<GalleryItemSet> items) {
    }
}
