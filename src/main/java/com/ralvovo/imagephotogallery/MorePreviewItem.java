package com.ralvovo.imagephotogallery;

import com.ralvovo.imagephotogallery.clean.data.model.MediaItem;

/**
 * The last dashboard preview tile: the item behind it, with the count of items not shown on top.
 */
public final class MorePreviewItem {
    public final int extraCount;
    public final MediaItem item;

    public MorePreviewItem(int extraCount, MediaItem item) {
        this.extraCount = extraCount;
        this.item = item;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof MorePreviewItem)) {
            return false;
        }
        MorePreviewItem other = (MorePreviewItem) obj;
        return extraCount == other.extraCount && item.equals(other.item);
    }

    @Override
    public final int hashCode() {
        return extraCount * 31 + item.hashCode();
    }
}
