package com.ralvovo.imagephotogallery;

import okio.Path;

/** Decides which archive entries a resource file system lists: everything but class files. */
public final class ResourcePathFilter {
    private ResourcePathFilter() {
    }

    public static boolean keepPath(Path path) {
        return !path.name().toLowerCase(java.util.Locale.ROOT).endsWith(".class");
    }
}
