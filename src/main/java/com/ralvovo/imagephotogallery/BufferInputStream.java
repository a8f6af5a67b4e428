/*
 * Adapts an okio source to java.io.InputStream, with the behaviour chosen by kind. Kind 0 treats
 * the source as an in-memory Buffer: reads drain it, available reports its size and close does
 * nothing. Every other kind treats it as a RealBufferedSource. Each read checks the closed flag,
 * refills the internal buffer with up to 8192 bytes only when it is empty, and close closes the
 * source. Only kind 1 overrides transferTo with a loop that writes segments straight to the
 * output.
 */
package com.ralvovo.imagephotogallery;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import kotlin.jvm.internal.Intrinsics;
import okio.Buffer;
import okio.BufferedSource;
import okio.RealBufferedSource;
import okio.Segment;
import okio.SegmentPool;

// kind 0 reads straight from a buffer; otherwise from a buffered source that refills on demand.
public final class BufferInputStream extends InputStream {
    public final BufferedSource source;
    public final int kind;

    public BufferInputStream(BufferedSource bufferedSource, int i) {
        this.kind = i;
        this.source = bufferedSource;
    }

    @Override
    public final int available() throws IOException {
        switch (this.kind) {
            case 0:
                Buffer buffer = (Buffer) this.source;
                // Buffer size is a long, so it is capped to fit an int; a 3 GB buffer reports
                // 2147483647.
                return (int) Math.min(buffer.size(), (long) Integer.MAX_VALUE);
            default:
                RealBufferedSource sourceImpl = (RealBufferedSource) this.source;
                if (!sourceImpl.closed) {
                    // Counts only bytes already buffered and never pulls from upstream, so 0 does
                    // not mean end of stream.
                    return (int) Math.min(sourceImpl.bufferField.size(), (long) Integer.MAX_VALUE);
                }
                throw new IOException("closed");
        }
    }

    @Override
    public final void close() {
        switch (this.kind) {
            case 0:
                break;
            default:
                ((RealBufferedSource) this.source).close();
                break;
        }
    }

    @Override
    public final int read() throws IOException {
        switch (this.kind) {
            case 0:
                Buffer buffer = (Buffer) this.source;
                // Masking with 255 maps the signed byte into 0..255, so -1 stays reserved for end
                // of stream; byte 0xFF comes back as 255, not -1.
                return buffer.size() > 0 ? buffer.readByte() & 255 : -1;
            default:
                RealBufferedSource sourceImpl = (RealBufferedSource) this.source;
                if (!sourceImpl.closed) {
                    Buffer sourceBuffer = sourceImpl.bufferField;
                    // Upstream is read only when the buffer is empty, and its -1 result is passed
                    // on as end of stream.
                    if (sourceBuffer.size() == 0 && sourceImpl.source.read(sourceBuffer, 8192L) == -1) {
                        return -1;
                    }
                    return sourceBuffer.readByte() & 255;
                }
                throw new IOException("closed");
        }
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(bArr, "sink");
                // Buffer.read returns -1 when the buffer is empty.
                return ((Buffer) this.source).read(bArr, i, i2);
            default:
                Intrinsics.checkNotNullParameter(bArr, "data");
                RealBufferedSource sourceImpl = (RealBufferedSource) this.source;
                if (!sourceImpl.closed) {
                    int length = bArr.length;
                    long j = i;
                    long j2 = length;
                    // The array length, offset and count go to the bounds check before any refill
                    // is attempted.
                    Bounds.checkOffsetAndCount(j2, j, i2);
                    Buffer sourceBuffer = sourceImpl.bufferField;
                    if (sourceBuffer.size() == 0 && sourceImpl.source.read(sourceBuffer, 8192L) == -1) {
                        return -1;
                    }
                    // At most one refill happens per call, so this may return fewer bytes than
                    // requested.
                    return sourceBuffer.read(bArr, i, i2);
                }
                throw new IOException("closed");
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return ((Buffer) this.source) + ".inputStream()";
            default:
                return ((RealBufferedSource) this.source) + ".inputStream()";
        }
    }

    @Override
    public final long transferTo(OutputStream outputStream) throws IOException {
        if (this.kind != 1) {
            return super.transferTo(outputStream);
        }
        Intrinsics.checkNotNullParameter(outputStream, "out");
        RealBufferedSource sourceImpl = (RealBufferedSource) this.source;
        if (!sourceImpl.closed) {
            // Running total of bytes written, returned once the buffer is empty and upstream
            // reports end.
            long j = 0;
            while (true) {
                Buffer buffer2 = sourceImpl.bufferField;
                long j2 = buffer2.size();
                if (j2 == 0 && sourceImpl.source.read(buffer2, 8192L) == -1) {
                    return j;
                }
                long j3 = buffer2.size();
                j += j3;
                Bounds.checkOffsetAndCount(j3, 0L, j3);
                Segment segment = buffer2.head;
                long j4 = j3;
                while (true) {
                    if (j4 <= 0) {
                        break;
                    }
                    Intrinsics.checkNotNull(segment);
                    // Each write covers at most the readable bytes of the current segment.
                    int min = (int) Math.min(j4, segment.limit - segment.pos);
                    outputStream.write(segment.data, segment.pos, min);
                    int i = segment.pos + min;
                    segment.pos = i;
                    long j5 = min;
                    j4 -= j5;
                    // The segment position and the buffer size move forward together after each
                    // write, so written bytes are consumed from the buffer.
                    buffer2.setSize$okio(buffer2.size() - j5);
                    // A fully drained segment is unlinked, head moves to the next one (null after
                    // the last), and the old segment goes back to the pool.
                    if (i == segment.limit) {
                        Segment nextSegment = segment.pop();
                        buffer2.head = nextSegment;
                        SegmentPool.recycle(segment);
                        segment = nextSegment;
                    }
                }
            }
        } else {
            // A closed source throws rather than returning 0.
            throw new IOException("closed");
        }
    }
}
