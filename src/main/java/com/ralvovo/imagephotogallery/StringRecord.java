/*
 * Record whose body is text: after the inherited header, length bytes follow and are decoded as
 * UTF-8.
 */
package com.ralvovo.imagephotogallery;

import java.io.IOException;
import java.io.RandomAccessFile;

public final class StringRecord extends SizedRecordHeader {
    public String text;

    public StringRecord(int version, int recType, long recLen) {
        super(version, recType, recLen);
    }

    @Override
    public final boolean readHeader(RandomAccessFile file) throws IOException {
        super.readHeader(file);
        // A length above the int range changes when cast, e.g. 3000000000 becomes negative, so the
        // mismatch raises ErrorCodeException with code 11 before any buffer is allocated.
        int safeLength = (int) length;
        if (safeLength != length) {
            throw new ErrorCodeException("Cannot use length as buffer because it is too long!", 11);
        }
        byte[] buf = new byte[safeLength];
        file.readFully(buf);
        text = new String(buf, "utf8");
        return true;
    }
}
