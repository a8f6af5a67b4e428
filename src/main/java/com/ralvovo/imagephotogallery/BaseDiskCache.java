package com.ralvovo.imagephotogallery;

import java.io.File;

/** Disk cache of the image loader: the folder its files live in. */
public class BaseDiskCache implements FormatEncoder {
    public File cacheDir;
    public File reserveCacheDir;
}
