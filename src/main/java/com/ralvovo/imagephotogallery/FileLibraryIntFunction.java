/*
 * Array factory for toArray-style calls: mode 0 makes Comparator arrays, mode 1 makes FileEntry
 * arrays, and any other mode makes String arrays.
 */
package com.ralvovo.imagephotogallery;

import java.util.function.IntFunction;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.comparator.CompositeFileComparator;
import org.apache.commons.io.monitor.FileAlterationObserver;

public final class FileLibraryIntFunction implements IntFunction {

    public final int mode;

    public FileLibraryIntFunction(final int mode) {
        this.mode = mode;
    }

    @Override
    public final Object apply(int size) {
        switch (this.mode) {
            case 0:
                return new java.util.Comparator[size];
            case 1:
                return new org.apache.commons.io.monitor.FileEntry[size];
            default:
                return new String[size];
        }
    }
}
