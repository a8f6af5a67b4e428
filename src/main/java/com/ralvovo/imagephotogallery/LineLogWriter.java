/*
 * Collects written characters into a buffer and empties it at each newline, on flush and on close;
 * newline characters themselves are never buffered.
 */
package com.ralvovo.imagephotogallery;

import java.io.Writer;

public final class LineLogWriter extends Writer {
    public final StringBuilder buffer = new StringBuilder(128);

    public final void flushLine() {
        if (buffer.length() > 0) {
            buffer.toString();
            buffer.delete(0, buffer.length());
        }
    }

    @Override
    public void close() {
        flushLine();
    }

    @Override
    public void flush() {
        flushLine();
    }

    @Override
    public void write(char[] chars, int offset, int length) {
        // Reads chars from offset through offset + length - 1. A range beyond the array throws
        // ArrayIndexOutOfBoundsException partway, after the earlier characters have already been
        // processed.
        for (int index = 0; index < length; index++) {
            char character = chars[offset + index];
            if (character == '\n') {
                flushLine();
            } else {
                buffer.append(character);
            }
        }
    }
}
