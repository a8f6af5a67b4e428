package com.ralvovo.imagephotogallery;

import java.io.IOException;
import java.io.OutputStream;

/**
 * OutputStream view of a BufferedSink (kind 1): bytes go into the sink's buffer and complete
 * segments are passed on; once the sink is closed, writes throw IOException.
 */
public final class SinkOutputStream extends OutputStream {
    public final BufferedSink sink;
    public final int kind;

    public SinkOutputStream(BufferedSink sink, int kind) {
        this.sink = sink;
        this.kind = kind;
    }

    @Override
    public final void write(int b) throws IOException {
        if (this.sink.closed) {
            throw new IOException("closed");
        }
        this.sink.buffer.writeByte((byte) b);
        this.sink.emitCompleteSegments();
    }

    @Override
    public final void write(byte[] data, int offset, int byteCount) throws IOException {
        if (this.sink.closed) {
            throw new IOException("closed");
        }
        this.sink.buffer.write(data, offset, byteCount);
        this.sink.emitCompleteSegments();
    }

    @Override
    public final void flush() {
        // A flush on a closed stream does nothing.
        if (!this.sink.closed) {
            this.sink.flush();
        }
    }

    @Override
    public final void close() {
        this.sink.close();
    }

    @Override
    public final String toString() {
        return this.sink + ".outputStream()";
    }
}
