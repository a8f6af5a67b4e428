/*
 * Wraps another InputStream and forwards every read, skip and close to it, while available reports
 * its own counter instead of asking the wrapped stream. The counter starts at 1073741824 and drops
 * to 0 once any read overload returns -1, so callers see a large positive value until end of
 * stream has actually been reached.
 */
package com.ralvovo.imagephotogallery;

import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends InputStream {
    public int availableBytes;
    public final InputStream stream;

    public LimitedInputStream(InputStream inputStream) {
        this.stream = inputStream;
        this.availableBytes = 1073741824;
    }

    @Override // java.io.InputStream
    public final int available() {
        return this.availableBytes;
    }

    @Override // java.io.InputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        this.stream.close();
    }

    @Override // java.io.InputStream
    public final int read() throws IOException {
        int read = this.stream.read();
        // Only the end-of-stream result changes the counter; successful reads and skip leave it
        // untouched, so it never counts down per byte.
        if (read == -1) {
            this.availableBytes = 0;
        }
        return read;
    }

    @Override // java.io.InputStream
    public final long skip(long count) throws IOException {
        return this.stream.skip(count);
    }

    @Override // java.io.InputStream
    public final int read(byte[] buffer) throws IOException {
        int read = this.stream.read(buffer);
        if (read == -1) {
            this.availableBytes = 0;
        }
        return read;
    }

    @Override // java.io.InputStream
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int read = this.stream.read(buffer, offset, length);
        if (read == -1) {
            this.availableBytes = 0;
        }
        return read;
    }
}
