/*
 * Immutable record of an image's size, rotation, data string, MIME type and a validity flag.
 */
package com.ralvovo.imagephotogallery;

public final class ImageMetadata {
    public final String data;
    public final int width;
    public final boolean valid;
    public final String mimeType;
    public final int height;
    public final int rotation;

    /**
     * Arguments run width, height, rotation, data, mimeType, valid, unlike the field order.
     */
    public ImageMetadata(int width, int height, int rotation, String data, String mimeType, boolean valid) {
        this.data = data;
        this.width = width;
        this.valid = valid;
        this.mimeType = mimeType;
        this.height = height;
        this.rotation = rotation;
    }
}
