package com.ralvovo.imagephotogallery;

/**
 * What StorageFileUtils learns about a document while resolving it: whether it exists and its
 * display name.
 */
public final class FileInfo {
    public boolean exists;
    public String name;
}
