package com.ralvovo.imagephotogallery;

import java.io.Closeable;

/**
 * Closeable byte source that reads into a Buffer2 and exposes its own timeout.
 */
public interface StreamSource extends Closeable {
    long read(Buffer2 sink, long byteCount);

    StreamTimeout timeout();
}
