package com.ralvovo.imagephotogallery;

import okio.Buffer;
import okio.Source;
import okio.Timeout;

/**
 * Closeable byte source that reads into a Buffer and exposes its own timeout.
 */
public interface StreamSource extends Source {
    long read(Buffer sink, long byteCount);

    Timeout timeout();
}
