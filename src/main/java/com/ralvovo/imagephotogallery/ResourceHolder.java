package com.ralvovo.imagephotogallery;

/**
 * A sticker entry: its name (used as content description) and its drawable resource.
 */
public final class ResourceHolder {
    public final String description;
    public final int resourceId;

    public ResourceHolder(String description, int resourceId) {
        this.description = description;
        this.resourceId = resourceId;
    }
}
