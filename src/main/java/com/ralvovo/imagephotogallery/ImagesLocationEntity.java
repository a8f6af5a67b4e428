package com.ralvovo.imagephotogallery;

/**
 * A row of the memories database's imagesLocation table: where a photo was taken, keyed by its
 * timestamp.
 */
public class ImagesLocationEntity {
    public double latitude;
    public double longitude;
    public long timestamp;
    public String path;
    public String cityName;
}
