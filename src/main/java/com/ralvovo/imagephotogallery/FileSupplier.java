package com.ralvovo.imagephotogallery;

import java.io.File;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.function.IOLongSupplier;
import org.apache.commons.io.function.IOSupplier;

/**
 * The kind picks which FileUtils call runs. get() treats 0 and 3 specially, getAsLong() treats 1
 * specially, and every other kind takes the default branch.
 */
public final class FileSupplier implements IOSupplier, IOLongSupplier {
    public final int kind;
    public final File file;

    public FileSupplier(final File file, final int n) {
        this.kind = n;
        this.file = file;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0: {
                return FileUtils.OooOOOO(this.file);
            }
            case 3: {
                return FileUtils.OooO0Oo(this.file);
            }
            default: {
                return FileUtils.OooO0oo(this.file);
            }
        }
    }

    @Override
    public long getAsLong() {
        switch (kind) {
            case 1: {
                return FileUtils.OooO(this.file);
            }
            default: {
                return FileUtils.OooO0o(this.file);
            }
        }
    }
}
