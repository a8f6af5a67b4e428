/*
 * Adapts a SeekableByteOrderedInputStream to Android's MediaDataSource, which reads by absolute
 * offset. A cached position avoids seeking when reads are sequential. A failed read marks the
 * position unknown so the next read seeks.
 */
package com.ralvovo.imagephotogallery;

import android.media.MediaDataSource;

import java.io.IOException;

public final class StreamMediaDataSource extends MediaDataSource {
    /**
     * Offset of the next byte in the stream, or -1 after a failed read. It starts at 0.
     */
    public long position;
    public final SeekableByteOrderedInputStream stream;

    public StreamMediaDataSource(SeekableByteOrderedInputStream stream) {
        this.stream = stream;
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
    }

    @Override // android.media.MediaDataSource
    public final long getSize() {
        // Returns -1, which MediaDataSource reads as an unknown size.
        return -1L;
    }

    @Override // android.media.MediaDataSource
    public final int readAt(long requestedPosition, byte[] buffer, int offset, int size) {
        // A zero-length request returns 0 before any position check or seek.
        if (size == 0) {
            return 0;
        }
        // A negative offset is rejected without touching the stream or the cached position.
        if (requestedPosition < 0L) {
            return -1;
        }
        try {
            long current = this.position;
            SeekableByteOrderedInputStream stream = this.stream;
            // Sequential reads skip the seek. For example, a read of 100 bytes at 0 leaves
            // position 100, and a next request at 100 goes straight to read.
            if (current != requestedPosition) {
                // Seeking past what is still available cannot succeed
                if (current >= 0L && requestedPosition >= current + stream.stream.available()) {
                    return -1;
                }
                stream.seek(requestedPosition);
                this.position = requestedPosition;
            }
            // The request is capped at available(). With size 4096 and 1000 bytes available, at
            // most 1000 are read.
            int read = stream.read(buffer, offset, size > stream.stream.available() ? stream.stream.available() : size);
            // A negative result, or an IOException, skips the position update and falls through to
            // the -1 reset.
            if (read >= 0) {
                this.position += (long) read;
                return read;
            }
        } catch (IOException e) {
            // handled below as a failed read
        }
        // A failed read leaves the stream position unknown
        this.position = -1L;
        return -1;
    }
}
