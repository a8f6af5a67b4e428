package com.ralvovo.imagephotogallery;

/**
 * Lengths in the names of stored event files.
 */
public final class FileNameConstants {
    /** An event file's name starts with "event" and a ten-digit counter; files sort by that part. */
    public static final int prefixLength = "event".length() + 10;

    private FileNameConstants() {
    }
}
