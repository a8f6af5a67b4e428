package com.ralvovo.imagephotogallery;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The files that have an active data store, by absolute path: a store registers its file when it
 * is created and removes it when its storage closes, both under activeFilesLock, so that two stores
 * never write the same file.
 */
public final class DataStoreFactory {
    public static final Object activeFilesLock = new Object();
    public static final Set<String> activeFiles = new LinkedHashSet<>();

    private DataStoreFactory() {
    }
}
