/*
 * Exposes one QueueFile element's payload as an InputStream. The constructor skips the element's
 * 4-byte length header. Both read methods advance position through wrapPosition, so reads continue
 * at the wrapped offset. remaining counts down from the element's length, and at zero reads return
 * -1.
 */
package com.ralvovo.imagephotogallery;

public final class RingBufferInputStream extends java.io.InputStream {
    public int position;
    public int remaining;
    public final com.ralvovo.imagephotogallery.QueueFile ringFile;
    
    public RingBufferInputStream(com.ralvovo.imagephotogallery.QueueFile ringFile,
            com.ralvovo.imagephotogallery.LexerPosition element) {
        super();
        this.ringFile = ringFile;
        // Data starts after the element's 4-byte length header.
        position = ringFile.wrapPosition(element.position + 4);
        remaining = element.length;
    }
    
    @java.lang.Override()
    public int read(byte[] buffer, int offset, int count) throws java.io.IOException {
        if (buffer == null) {
            throw new NullPointerException("buffer");
        }
        // OR-ing keeps the sign bit, so this catches either value being negative. For example,
        // offset 2, count 8 and buffer length 8 fails because 8 > 6.
        if ((offset | count) < 0 || count > buffer.length - offset) {
            throw new ArrayIndexOutOfBoundsException();
        }
        int available = remaining;
        if (available > 0) {
            // Clips the request to what is left: with remaining 3 and count 10, 3 bytes are read
            // and 3 is returned.
            if (count > available) {
                count = available;
            }
            int start = position;
            com.ralvovo.imagephotogallery.QueueFile file = ringFile;
            file.ringRead(start, buffer, offset, count);
            position = file.wrapPosition(position + count);
            remaining -= count;
            return count;
        }
        return -1;
    }
    
    @java.lang.Override()
    public int read() throws java.io.IOException {
        if (remaining == 0) {
            return -1;
        }
        com.ralvovo.imagephotogallery.QueueFile file = ringFile;
        // The single-byte path seeks and reads the underlying file directly instead of going
        // through ringRead.
        file.file.seek(position);
        int read = file.file.read();
        position = file.wrapPosition(position + 1);
        remaining--;
        return read;
    }
}
