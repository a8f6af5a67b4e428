package com.ralvovo.imagephotogallery;

import java.io.File;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.function.IOBooleanSupplier;

/**
 * Holds a source/target pair so a FileUtils boolean check can run later. Mode 0 picks one call and
 * any other mode the other.
 */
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
    public final boolean getAsBoolean() {
        switch (this.mode) {
            case 0:
                return FileUtils.OooOOo(source, target);
            default:
                return FileUtils.OooOOo0(source, target);
        }
    }
}
