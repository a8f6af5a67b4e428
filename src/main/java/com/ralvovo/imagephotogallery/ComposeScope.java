package com.ralvovo.imagephotogallery;

import androidx.compose.runtime.Composer;

/**
 * Provides the items of a lazy layout: how many there are, each one's key and content type, the
 * index of a key, and the composable content of an item.
 */
public interface ComposeScope {
    int getItemCount();

    Object getKey(int index);

    /** The index of the item with this key, or -1 when there is none. */
    int getIndex(Object key);

    /** Items of the same content type can reuse each other's compositions; null means no type. */
    default Object getContentType(int index) {
        return null;
    }

    void renderItem(int index, Object key, Composer composer, int changed);
}
