package com.ralvovo.imagephotogallery;

/**
 * A row of the memories database's images table: one camera photo, keyed by its time taken. It is
 * the media item the memories are built from: path (description), time taken (dateTaken),
 * latitude, longitude and folderName are MediaItem's.
 */
public class ImageEntity extends MediaItem {
    public float brightness;
    public boolean isFrontCamera;
}
