package com.ralvovo.imagephotogallery;

import java.io.Closeable;
import java.io.Flushable;

public interface BufferSink extends Closeable, Flushable {
    @Override
    void close();

    @Override
    void flush();

    SinkTimeout timeout();

    /**
     * Writes byteCount bytes from source to this sink.
     */
    void write(Buffer2 source, long byteCount);
}
