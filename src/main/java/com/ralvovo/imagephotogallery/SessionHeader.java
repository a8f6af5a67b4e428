/*
 * Stores a fixed-size header of two ints and two longs and reads or writes it as a 24-byte binary
 * file through DataInputStream and DataOutputStream, which use big-endian order. read and write
 * use the same field order: version, flags, startTime, endTime. A header that is written and then
 * read back therefore compares equal.
 */
package com.ralvovo.imagephotogallery;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public final class SessionHeader {
    public final int version, flags;
    public final long startTime, endTime;

    public SessionHeader(int version, int flags, long startTime, long endTime) {
        this.version = version;
        this.flags = flags;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public static SessionHeader read(File file) throws IOException {
        try (DataInputStream stream = new DataInputStream(new FileInputStream(file))) {
            // Java evaluates arguments left to right, so the reads follow the file order; a file
            // shorter than 24 bytes throws EOFException.
            return new SessionHeader(stream.readInt(), stream.readInt(), stream.readLong(), stream.readLong());
        }
    }

    public final void write(File file) throws IOException {
        // Any existing file is deleted first and the result of delete is ignored; opening
        // FileOutputStream would truncate an existing file in any case.
        file.delete();
        try (DataOutputStream stream = new DataOutputStream(new FileOutputStream(file))) {
            stream.writeInt(version);
            stream.writeInt(flags);
            stream.writeLong(startTime);
            stream.writeLong(endTime);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || !(other instanceof SessionHeader)) {
            return false;
        }
        SessionHeader header = (SessionHeader) other;
        return flags == header.flags && startTime == header.startTime && version == header.version
                && endTime == header.endTime;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal headers get equal hash codes.
        return Objects.hash(flags, startTime, version, endTime);
    }
}
