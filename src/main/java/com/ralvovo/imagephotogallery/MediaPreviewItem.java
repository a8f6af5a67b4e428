/*
 * Wraps one media item and hands equality and hashing to it, so two preview tiles are equal
 * exactly when their items are.
 */
package com.ralvovo.imagephotogallery;

import com.ralvovo.imagephotogallery.clean.data.model.MediaItem;

/**
 * A dashboard preview tile showing one media item.
 */
public final class MediaPreviewItem {
    public final MediaItem item;

    public MediaPreviewItem(MediaItem item) {
        this.item = item;
    }

    @Override
    public final boolean equals(Object obj) {
        // item must not be null here or in hashCode, since both call it directly.
        return obj instanceof MediaPreviewItem && item.equals(((MediaPreviewItem) obj).item);
    }

    @Override
    public final int hashCode() {
        return item.hashCode();
    }
}
