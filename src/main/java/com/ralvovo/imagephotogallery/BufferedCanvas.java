package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of a Compose canvas that buffers its drawing so the code compiles: flush hands
 * the buffered drawing on.
 */
public interface BufferedCanvas extends DrawCanvas {
    void flush();
}
