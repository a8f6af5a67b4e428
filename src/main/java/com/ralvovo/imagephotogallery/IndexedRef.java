/*
 * Immutable pairing of a gallery adapter with an integer index, kept together for later use.
 */
package com.ralvovo.imagephotogallery;

public final class IndexedRef {
    public final BaseGalleryAdapter owner;
    public final int index;

    public IndexedRef(BaseGalleryAdapter baseGalleryAdapter, int i) {
        this.owner = baseGalleryAdapter;
        this.index = i;
    }
}
