package com.ralvovo.imagephotogallery;

import java.io.IOException;

/**
 * A read asked for bytes outside the data it reads from.
 */
public class BufferReadException extends IOException {
    public BufferReadException(String message) {
        super(message);
    }

    public BufferReadException(int index, int length, long dataLength) {
        super("Cannot read " + length + " byte(s) at index " + index + ": the data holds " + dataLength + " byte(s)");
    }
}
