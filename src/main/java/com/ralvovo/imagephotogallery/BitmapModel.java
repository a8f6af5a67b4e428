package com.ralvovo.imagephotogallery;

/**
 * A video whose frame is loaded as a Bitmap thumbnail: the media id and its file path. Equal
 * models share Glide's memory cache entry.
 */
public final class BitmapModel {
    public final String id;
    public final String path;

    public BitmapModel(String id, String path) {
        this.id = id;
        this.path = path;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof BitmapModel)) {
            return false;
        }
        BitmapModel that = (BitmapModel) o;
        return java.util.Objects.equals(id, that.id) && java.util.Objects.equals(path, that.path);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, path);
    }

    @Override
    public String toString() {
        return path;
    }
}
