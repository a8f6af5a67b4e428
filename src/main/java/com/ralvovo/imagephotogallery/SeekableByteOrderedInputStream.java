package com.ralvovo.imagephotogallery;

import java.io.IOException;
import java.io.InputStream;

public final class SeekableByteOrderedInputStream extends ByteOrderedInputStream {

    /**
     * Creates a new instance with the given input stream.
     */
    public SeekableByteOrderedInputStream(InputStream stream) {
        super(stream);
        // Seeking depends on reset(), so a stream without mark support is rejected up front.
        if (!stream.markSupported()) {
            throw new IllegalArgumentException(
                "Cannot create SeekableByteOrderedDataInputStream with stream that "
                    + "does not support mark/reset");
        }
        // Marks the start with the largest read limit, so reset() in seek can return to offset
        // zero.
        this.stream.mark(Integer.MAX_VALUE);
    }

    /**
     * Creates a new instance over the given bytes.
     */
    public SeekableByteOrderedInputStream(byte[] data) {
        super(data);
        this.stream.mark(Integer.MAX_VALUE);
    }

    /**
     * Seeks to an absolute file position.
     */
    public final void seek(long position) throws IOException {
        // Backward seeks rewind and skip the whole target. Forward seeks skip only the difference,
        // e.g. at 10, seeking 25 skips 15.
        int current = this.position;
        if (current > position) {
            // move backward: rewind to the start and skip from there
            this.position = 0;
            this.stream.reset();
        }
        else {
            // move forward
            position -= (long) current;
        }
        // The skip count is cast to int, so targets must fit in an int.
        skipFully((int) position);
    }
}
