/*
 * Commons-io boolean check that compares the modification times of two files. Mode 0 reports
 * whether source is newer than target; every other mode reports whether it is older.
 */
package com.ralvovo.imagephotogallery;

import java.io.File;
import java.io.IOException;

import org.apache.commons.io.file.PathUtils;
import org.apache.commons.io.function.IOBooleanSupplier;

public final class FileCopyCondition implements IOBooleanSupplier {
    public final int mode;
    public final File source;
    public final File target;

    public FileCopyCondition(final File source, final File target, final int mode) {
        this.mode = mode;
        this.source = source;
        this.target = target;
    }

    @Override
    public final boolean getAsBoolean() throws IOException {
        switch (this.mode) {
            case 0:
                // Any IOException from PathUtils propagates out of getAsBoolean.
                return PathUtils.isNewer(source.toPath(), target.toPath());
            default:
                return PathUtils.isOlder(source.toPath(), target.toPath());
        }
    }
}
