package com.ralvovo.imagephotogallery;

import okio.Path;

/** One central-directory entry of a zip file: its path inside the archive and its header offset. */
public final class ZipEntryInfo {
    public final Path canonicalPath;
    public final long offset;

    public ZipEntryInfo(Path canonicalPath, long offset) {
        this.canonicalPath = canonicalPath;
        this.offset = offset;
    }
}
