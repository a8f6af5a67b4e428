package com.ralvovo.imagephotogallery;

/**
 * Tells a file's container format from its first header bytes.
 */
public interface StringSink {
    MediaFormat2 detectFormat(byte[] header);
}
