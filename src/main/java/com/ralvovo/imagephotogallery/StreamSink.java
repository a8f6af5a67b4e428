/*
 * Single-method contract for handing a RingBufferInputStream and an int priority to a consumer
 * whose write may throw IOException.
 */
package com.ralvovo.imagephotogallery;

import java.io.IOException;

public interface StreamSink {
    void write(RingBufferInputStream in, int priority) throws IOException;
}
