package com.ralvovo.imagephotogallery;

import java.util.Map;

import okio.FileSystem;
import okio.Path;

/**
 * Plain stand-in of a read-only file system over one zip archive, so the code compiles: it keeps
 * the archive path, the file system it lives on and the index of its entries.
 */
public final class ZipArchiveFileSystem {
    public final Path zipPath;
    public final FileSystem fileSystem;
    public final Map<Path, ZipEntryInfo> entries;

    public ZipArchiveFileSystem(Path zipPath, FileSystem fileSystem, Map<Path, ZipEntryInfo> entries) {
        this.zipPath = zipPath;
        this.fileSystem = fileSystem;
        this.entries = entries;
    }
}
