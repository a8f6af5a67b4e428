package com.ralvovo.imagephotogallery;

import okio.FileSystem;
import okio.Path;

/**
 * Plain stand-in of a file system over the class loader's resources, so the code compiles: the
 * loader whose roots are listed and the system file system the roots are read from.
 */
public final class ClasspathFileSystem {
    public static final Path ROOT = Path.get("/", false);

    public final ClassLoader classLoader;
    public final FileSystem systemFileSystem;

    public ClasspathFileSystem(ClassLoader classLoader, FileSystem systemFileSystem) {
        this.classLoader = classLoader;
        this.systemFileSystem = systemFileSystem;
    }
}
