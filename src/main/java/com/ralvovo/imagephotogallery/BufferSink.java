/*
 * Declares an okio Sink whose close and flush are redeclared without checked exceptions, so
 * implementations cannot throw them.
 */
package com.ralvovo.imagephotogallery;

import okio.Buffer;
import okio.Sink;
import okio.Timeout;

public interface BufferSink extends Sink {
    @Override
    void close();

    @Override
    void flush();

    Timeout timeout();

    void write(Buffer source, long byteCount);
}
