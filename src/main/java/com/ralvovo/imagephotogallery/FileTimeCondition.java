/*
 * Wraps a deferred Commons IO check of a file's last modified time against an instant: kind 0 asks
 * whether the file is newer, and any other kind whether it is older.
 */
package com.ralvovo.imagephotogallery;

import java.io.File;
import java.io.IOException;
import java.time.Instant;

import org.apache.commons.io.file.PathUtils;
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
    public final boolean getAsBoolean() throws IOException {
        // The file time is read again on every call, so the answer follows later changes to the
        // file.
        switch (kind) {
            case 0:
                return PathUtils.isNewer(file.toPath(), instant);
            default:
                return PathUtils.isOlder(file.toPath(), instant);
        }
    }
}
