package com.ralvovo.imagephotogallery;

/**
 * A custom key of a crash report: its key and its value.
 */
public final class NamedKey extends GalleryBase2 {
    public final String key;
    public final String value;

    public NamedKey(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
