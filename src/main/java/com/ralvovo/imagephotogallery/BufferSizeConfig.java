/*
 * Reads the rx2.buffer-size system property (default 128), floored at 1.
 */
package com.ralvovo.imagephotogallery;

public abstract class BufferSizeConfig {
    public static final int BUFFER_SIZE = Math.max(1, Integer.getInteger("rx2.buffer-size", 128).intValue());
}
