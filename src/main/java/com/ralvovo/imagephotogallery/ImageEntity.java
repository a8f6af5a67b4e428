package com.ralvovo.imagephotogallery;

/**
 * A row of the memories database's images table: one camera photo, keyed by its timestamp.
 */
public class ImageEntity {
    public float brightness;
    public String folderName;
    public boolean isFrontCamera;
    public double latitude;
    public double longitude;
    public String path;
    public long timestamp;
}
