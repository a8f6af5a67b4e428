/*
 * Listener that, when a non-empty file list arrives, stores it on the view holder's current item
 * and passes it to loadThumbnail. Both modes behave the same, and onCleared does nothing in either
 * mode.
 */
package com.ralvovo.imagephotogallery;

import java.util.ArrayList;

public final class GalleryListCallback implements FileListListener {
    public final int mode;
    public final MediaItemViewHolder owner;

    public GalleryListCallback(MediaItemViewHolder holder, int ordinal) {
        this.mode = ordinal;
        this.owner = holder;
    }

    private final void onEmptyForFirstMode() {
    }

    private final void onEmptyForOtherModes() {
    }

    @Override
    public final void onCleared() {
        switch (this.mode) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override
    public final void onFilesLoaded(ArrayList list) {
        switch (this.mode) {
            case 0:
                // A null list and an empty list are both skipped, so the item keeps its previous
                // items and no thumbnail load starts.
                if (list != null && list.size() > 0) {
                    this.owner.currentItem.items = list;
                    this.owner.loadThumbnail(list);
                    return;
                }
                break;
            default:
                if (list != null && list.size() > 0) {
                    this.owner.currentItem.items = list;
                    this.owner.loadThumbnail(list);
                    return;
                }
                break;
        }
    }
}
