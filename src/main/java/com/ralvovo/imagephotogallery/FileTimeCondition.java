package com.ralvovo.imagephotogallery;

import java.io.File;
import java.time.Instant;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.function.IOBooleanSupplier;

public final class FileTimeCondition implements IOBooleanSupplier {
    public final int kind;
    public final File file;
    public final Instant instant;

    public FileTimeCondition(File file, Instant instant, int kind) {
        this.kind = kind;
        this.file = file;
        this.instant = instant;
    }

    @Override
    public final boolean getAsBoolean() {
        // Kind 0 calls the first FileUtils check, and every other kind calls the second one with
        // the same file and instant.
        switch (kind) {
            case 0:
                return FileUtils.OooOO0(file, instant);
            default:
                return FileUtils.OooOO0O(file, instant);
        }
    }
}
