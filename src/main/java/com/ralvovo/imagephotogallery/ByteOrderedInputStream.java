/*
 * Wraps any stream in a DataInputStream and keeps position as the count of bytes taken through
 * read, the array read and skipFully, so a caller can tell its offset into the data.
 */
package com.ralvovo.imagephotogallery;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a stream while counting the bytes read so far in position.
 */
public class ByteOrderedInputStream extends InputStream {
    public final DataInputStream stream;
    public int position;

    public ByteOrderedInputStream(InputStream in) {
        this.stream = new DataInputStream(in);
        this.stream.mark(0);
        this.position = 0;
    }

    public ByteOrderedInputStream(byte[] bytes) {
        this(new ByteArrayInputStream(bytes));
    }

    @Override
    public int available() throws IOException {
        return this.stream.available();
    }

    @Override
    public int read() throws IOException {
        this.position++;
        return this.stream.read();
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        int bytesRead = this.stream.read(b, off, len);
        // A return of -1 at the end of the stream, or 0 for a zero length, leaves position as it
        // was.
        if (bytesRead > 0) {
            this.position += bytesRead;
        }
        return bytesRead;
    }

    /** Skips exactly n bytes, or throws EOFException when the stream ends first. */
    public void skipFully(int n) throws IOException {
        int totalSkipped = 0;
        while (totalSkipped < n) {
            // skip may move fewer bytes than asked, so the loop asks again for what is left: for n
            // = 10, a first skip of 4 means the next asks for 6; a result of 0 or less ends with
            // EOFException.
            int skipped = (int) this.stream.skip(n - totalSkipped);
            if (skipped <= 0) {
                throw new EOFException("Reached EOF while skipping " + n + " bytes.");
            }
            totalSkipped += skipped;
        }
        // position moves once, by the full n, after the loop has skipped every byte.
        this.position += totalSkipped;
    }
}
