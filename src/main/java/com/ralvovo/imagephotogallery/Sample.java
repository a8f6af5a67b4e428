package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of a Compose text foreground style so the code compiles: an alpha, a packed color
 * and an optional painter.
 */
public interface Sample {
    float getFloat();

    long getColor();

    Painter getPainter();
}
