/*
 * Reads an InputStream lazily into 2048-byte chunks so its bytes can be reached by absolute index.
 * checkRange validates a request and calls ensureLoaded, which reads whole chunks from the stream
 * only up to the chunk holding the last requested byte. byteAt and copyRange then index straight
 * into the chunk list; byteAt does no loading itself, so its index must already be buffered. size
 * returns a length given up front, or else forces reading to the end of the stream. The stream,
 * chunk list, length and end flag are shared mutable state that every read path updates.
 */
package com.ralvovo.imagephotogallery;

import java.io.InputStream;
import java.util.ArrayList;

public final class ChunkedByteSource extends ByteSource {
    /**
     * -1 means the length is not yet known; when the stream ends it is set to the total bytes
     * read, unless a length was passed in.
     */
    public long length;
    /**
     * Set once read returns -1; after that ensureLoaded never reads again and answers from length
     * alone.
     */
    public boolean reachedEnd;
    public final int chunkSize = 2048;
    public final ArrayList chunks = new ArrayList();
    public final InputStream stream;

    public ChunkedByteSource(InputStream stream) {
        this(stream, -1L);
    }

    public ChunkedByteSource(InputStream stream, long length) {
        this.stream = stream;
        this.length = length;
    }

    @Override
    public final byte byteAt(int index) {
        // Chunk is index / 2048 and offset is index % 2048, so index 5000 reads chunk 2 at offset
        // 904.
        return ((byte[]) this.chunks.get(index / this.chunkSize))[index % this.chunkSize];
    }

    @Override
    public final byte[] copyRange(int index, int length) {
        checkRange(index, length);
        byte[] result = new byte[length];
        int written = 0;
        int position = index;
        int remaining = length;
        while (remaining != 0) {
            int chunkIndex = position / this.chunkSize;
            int chunkOffset = position % this.chunkSize;
            // Each pass copies at most to the end of the current chunk: index 2000 with length 100
            // copies 48 bytes from chunk 0, then 52 from chunk 1.
            int count = Math.min(remaining, this.chunkSize - chunkOffset);
            System.arraycopy((byte[]) this.chunks.get(chunkIndex), chunkOffset, result, written, count);
            remaining -= count;
            position += count;
            written += count;
        }
        return result;
    }

    @Override
    public final long size() {
        if (this.length != -1) {
            return this.length;
        }
        // Asking for last index Integer.MAX_VALUE makes ensureLoaded read until the stream ends,
        // and that run sets length.
        ensureLoaded(Integer.MAX_VALUE, 1);
        return this.length;
    }

    @Override
    public final void checkRange(int index, int length) {
        try {
            if (index < 0) {
                throw new BufferReadException(String.format("Attempt to read from buffer using a negative index (%d)", Integer.valueOf(index)));
            }
            if (length < 0) {
                throw new BufferReadException("Number of requested bytes must be zero or greater");
            }
            // The last byte, index + length - 1, is computed in long so the check itself cannot
            // overflow.
            if ((long) index + length - 1L > 2147483647L) {
                throw new BufferReadException(String.format("Number of requested bytes summed with starting index exceed maximum range of signed 32 bit integers (requested index: %d, requested count: %d)", Integer.valueOf(index), Integer.valueOf(length)));
            }
            // A false result means the stream ended before the last requested byte.
            if (!ensureLoaded(index, length)) {
                throw new BufferReadException(index, length, this.length);
            }
        } catch (Throwable thrown) {
            // Rethrows whatever was caught, checked stream exceptions included, without wrapping
            // it.
            throw sneakyThrow(thrown);
        }
    }

    // Reads whole chunks from the stream until the requested range is buffered or the stream ends.
    public final boolean ensureLoaded(int index, int length) {
        try {
            if (index < 0 || length < 0) {
                return false;
            }
            long end = (long) index + length - 1L;
            if (end > 2147483647L) {
                return false;
            }
            int lastIndex = (int) end;
            if (this.reachedEnd) {
                // With the stream exhausted, the range is loaded only if its last byte lies below
                // the known length.
                return lastIndex < this.length;
            }
            int size = this.chunkSize;
            // The outer loop appends chunks until the list reaches this chunk index.
            int lastChunk = lastIndex / size;
            while (true) {
                ArrayList arrayList = this.chunks;
                if (lastChunk < arrayList.size()) {
                    return true;
                }
                byte[] chunk = new byte[size];
                int filled = 0;
                // Keeps reading into the same chunk, because read may return fewer bytes than
                // asked.
                while (!this.reachedEnd && filled != size) {
                    int read = this.stream.read(chunk, filled, size - filled);
                    if (read == -1) {
                        this.reachedEnd = true;
                        // Full chunks already stored plus this partial fill; 3 chunks and 100
                        // bytes give 6244.
                        int total = (arrayList.size() * size) + filled;
                        // A length passed to the constructor is kept even if the stream ends at
                        // another point.
                        if (this.length == -1) {
                            this.length = total;
                        }
                        if (lastIndex >= this.length) {
                            // The partial chunk is still stored, so bytes before the end stay
                            // readable by later calls.
                            arrayList.add(chunk);
                            return false;
                        }
                    } else {
                        filled += read;
                    }
                }
                arrayList.add(chunk);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to the type parameter lets checked exceptions leave the caller
        // without a throws clause.
        throw (T) thrown;
    }
}
