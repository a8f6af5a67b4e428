package com.ralvovo.imagephotogallery;

import java.io.IOException;

/**
 * A file-like source read at explicit positions: its size, a read of up to length bytes at a
 * position (-1 at the end), and close.
 */
public abstract class ByteSource2 {
    public abstract long size2() throws IOException;

    public abstract int readAt(long position, byte[] array, int offset, int length);

    public abstract void close2();
}
