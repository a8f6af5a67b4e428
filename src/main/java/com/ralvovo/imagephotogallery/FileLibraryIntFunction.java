package com.ralvovo.imagephotogallery;

import java.util.function.IntFunction;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.comparator.CompositeFileComparator;
import org.apache.commons.io.monitor.FileAlterationObserver;

/**
 * Mode 0, mode 1 and any other mode each map the same size argument to a different library call.
 */
public final class FileLibraryIntFunction implements IntFunction {

    public final int mode;

    public FileLibraryIntFunction(final int mode) {
        this.mode = mode;
    }

    @Override
    public final Object apply(int size) {
        switch (this.mode) {
            case 0:
                return CompositeFileComparator.OooO0O0(size);
            case 1:
                return FileAlterationObserver.OooO0oO(size);
            default:
                return FileUtils.OooOOO0(size);
        }
    }
}
