package com.ralvovo.imagephotogallery;

/**
 * Item provider of a lazy list: the list state, its content and the key map of the items near the
 * visible range. A key the map lacks falls back to the content's default key.
 */
public final class ItemProvider {
    public final GalleryLayout state;
    public final ListItemContent content;
    public final NearestRangeKeyIndexMap keyIndexMap;

    public ItemProvider(GalleryLayout state, ListItemContent content, NearestRangeKeyIndexMap keyIndexMap) {
        this.state = state;
        this.content = content;
        this.keyIndexMap = keyIndexMap;
    }

    public Object getKey(int index) {
        Object key = this.keyIndexMap.getKey(index);
        return key == null ? this.content.defaultKey(index) : key;
    }
}
