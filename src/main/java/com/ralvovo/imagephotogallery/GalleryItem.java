package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of Material3's ColorScheme, so the theme code compiles: it carries only the
 * primary color (a packed Compose color) that its callers read.
 */
public final class GalleryItem {
    public final long id;

    public GalleryItem(long id) {
        this.id = id;
    }
}
