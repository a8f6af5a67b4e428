package com.ralvovo.imagephotogallery;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.MainActivity.All_Main_Activity;

import java.util.ArrayList;

/**
 * Told when a copy of the main screen's selection into the picked album has finished: the screen
 * leaves selection mode. The kind only records which transfer started it.
 */
public final class TransferCallback implements ContentFilter {
    public final int kind;
    public final All_Main_Activity activity;
    public final ParcelableItemList album;

    public TransferCallback(int kind, All_Main_Activity activity, ParcelableItemList album) {
        this.kind = kind;
        this.activity = activity;
        this.album = album;
    }

    @Override
    public final void onItemsRemoved(ArrayList<GalleryItemSet> items) {
        this.activity.clearSelection(false);
    }
}
