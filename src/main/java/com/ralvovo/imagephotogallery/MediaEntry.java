/*
 * Immutable description of one media file: id, display name, file and thumbnail paths, media type,
 * album and bucket names, pixel width and height, date taken and MIME type. The constructor stores
 * each argument as given, with no null, range or format checks.
 */
package com.ralvovo.imagephotogallery;

public final class MediaEntry {

    public final long id;

    public final String displayName;

    public final String filePath;

    public final MediaType2 mediaType;

    public final String albumName;

    public final String bucketName;

    public final int width;

    public final int height;

    /**
     * Kept as a String, not parsed into a date.
     */
    public final String dateTaken;

    public final String mimeType;

    public final String thumbnailPath;

    public MediaEntry(long id, String displayName, String filePath, MediaType2 mediaType, String albumName, String bucketName, int width, int height, String dateTaken, String mimeType, String thumbnailPath) {
        this.id = id;
        this.displayName = displayName;
        this.filePath = filePath;
        this.mediaType = mediaType;
        this.albumName = albumName;
        this.bucketName = bucketName;
        this.width = width;
        this.height = height;
        this.dateTaken = dateTaken;
        this.mimeType = mimeType;
        this.thumbnailPath = thumbnailPath;
    }
}
