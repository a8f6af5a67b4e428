package com.ralvovo.imagephotogallery;

import java.io.File;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.function.IOSupplier;

/**
 * The kind picks which FileUtils call runs. get() treats 0 and 3 specially, getAsLong() treats 1
 * specially, and every other kind takes the default branch.
 */
// IOLongSupplier is not implemented as well: its asSupplier() clashes with IOSupplier's.
public final class FileSupplier implements IOSupplier {
    public final int kind;
    public final File file;

    public FileSupplier(final File file, final int n) {
        this.kind = n;
        this.file = file;
    }

    @Override
    public Object get() throws java.io.IOException {
        switch (kind) {
            case 0: {
                return java.nio.file.Files.newInputStream(this.file.toPath());
            }
            case 3: {
                return FileUtils.sizeOfAsBigInteger(this.file);
            }
            default: {
                return FileUtils.sizeOfDirectoryAsBigInteger(this.file);
            }
        }
    }

    public long getAsLong() {
        switch (kind) {
            case 1: {
                return FileUtils.sizeOf(this.file);
            }
            default: {
                return FileUtils.sizeOfDirectory(this.file);
            }
        }
    }
}
