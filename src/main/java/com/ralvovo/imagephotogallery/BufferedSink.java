/*
 * Buffers writes in an okio Buffer in front of a BufferSink and forwards them in whole segments.
 * Every write method except writeAll first rejects use after close with IllegalStateException.
 * Each one then appends to buffer and calls emitCompleteSegments, which hands only full segments
 * downstream, so many small writes reach the sink as fewer large ones. The partly filled tail
 * stays buffered until flush or close pushes every remaining byte. close also closes the sink;
 * after that, writes and flushes fail and further close calls do nothing.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import okio.Buffer;
import okio.ByteString;
import okio.Timeout;

public final class BufferedSink implements SinkInterface {
    /**
     * Holds bytes accepted but not yet passed to sink; emitCompleteSegments, flush and close drain
     * it.
     */
    public final Buffer buffer;
    /**
     * Set only by close, and set even when writing to or closing the sink fails.
     */
    public boolean closed;
    public final BufferSink sink;

    @Override
    public final int write(ByteBuffer byteBuffer) throws IOException {
        Intrinsics.checkNotNullParameter(byteBuffer, "source");
        if (!this.closed) {
            // The returned count is the number of bytes consumed from byteBuffer's remaining
            // content.
            int written = this.buffer.write(byteBuffer);
            emitCompleteSegments();
            return written;
        }
        throw new IllegalStateException("closed".toString());
    }

    @Override
    public final void write(Buffer source, long j) {
        Intrinsics.checkNotNullParameter(source, "source");
        if (!this.closed) {
            this.buffer.write(source, j);
            emitCompleteSegments();
            return;
        }
        throw new IllegalStateException("closed".toString());
    }

    public BufferedSink(BufferSink bufferSink) {
        Intrinsics.checkNotNullParameter(bufferSink, "sink");
        this.sink = bufferSink;
        this.buffer = new Buffer();
    }

    @Override
    public final Buffer buffer() {
        return this.buffer;
    }

    @Override
    public final SinkInterface writeCodePoint(int i) {
        if (!this.closed) {
            this.buffer.writeUtf8CodePoint(i);
            emitCompleteSegments();
            return this;
        }
        throw new IllegalStateException("closed".toString());
    }

    @Override
    public final SinkInterface emitCompleteSegments() {
        if (!this.closed) {
            Buffer data = this.buffer;
            // Counts only bytes in full segments, e.g. with 8,292 bytes held as one full
            // 8,192-byte segment plus a 100-byte tail, 8,192 go to the sink and 100 stay buffered.
            long j = data.completeSegmentByteCount();
            if (j > 0) {
                this.sink.write(data, j);
            }
            return this;
        }
        throw new IllegalStateException("closed".toString());
    }

    @Override
    public final SinkInterface write(byte[] source) {
        Intrinsics.checkNotNullParameter(source, "source");
        if (!this.closed) {
            this.buffer.write(source);
            emitCompleteSegments();
            return this;
        }
        throw new IllegalStateException("closed".toString());
    }

    @Override
    public final SinkInterface writeUtf8(String string) {
        Intrinsics.checkNotNullParameter(string, "string");
        if (!this.closed) {
            this.buffer.writeUtf8(string);
            emitCompleteSegments();
            return this;
        }
        throw new IllegalStateException("closed".toString());
    }

    @Override
    public final long writeAll(StreamSource streamSource) {
        Intrinsics.checkNotNullParameter(streamSource, "source");
        long j = 0;
        while (true) {
            // Reads at most 8192 bytes per pass until the source returns -1, summing the counts,
            // e.g. reads of 8192, 8192 and 100 then -1 return 16484.
            long read = streamSource.read(this.buffer, 8192);
            if (read == -1) {
                return j;
            }
            j += read;
            // Full segments are handed on after each read, so the buffer does not grow to hold the
            // whole source.
            emitCompleteSegments();
        }
    }

    @Override
    public final SinkInterface writeLong(long j) {
        if (!this.closed) {
            this.buffer.writeLong(j);
            emitCompleteSegments();
            return this;
        }
        throw new IllegalStateException("closed".toString());
    }

    @Override
    public final SinkInterface writeUtf8Range(int i, int i2, String string) {
        Intrinsics.checkNotNullParameter(string, "string");
        if (!this.closed) {
            // i and i2 are the begin and end indexes into string.
            this.buffer.writeUtf8(string, i, i2);
            emitCompleteSegments();
            return this;
        }
        throw new IllegalStateException("closed".toString());
    }

    @Override
    public final SinkInterface write(int i, byte[] source, int i2) {
        Intrinsics.checkNotNullParameter(source, "source");
        if (!this.closed) {
            // i is the offset into source and i2 the number of bytes copied from there.
            this.buffer.write(source, i, i2);
            emitCompleteSegments();
            return this;
        }
        throw new IllegalStateException("closed".toString());
    }

    @Override
    public final SinkInterface write(ByteString byteString) {
        Intrinsics.checkNotNullParameter(byteString, "byteString");
        if (!this.closed) {
            this.buffer.write(byteString);
            emitCompleteSegments();
            return this;
        }
        throw new IllegalStateException("closed".toString());
    }

    @Override
    public final void close() {
        BufferSink bufferSink = this.sink;
        if (!this.closed) {
            // Keeps the write failure so the sink is still closed after a failed final write.
            Throwable error = null;
            try {
                Buffer data = this.buffer;
                long j = data.size();
                if (j > 0) {
                    bufferSink.write(data, j);
                }
            } catch (Throwable writeError) {
                error = writeError;
            }
            try {
                bufferSink.close();
            } catch (Throwable closeError) {
                // A close failure is reported only when the earlier write succeeded; otherwise the
                // write failure wins.
                if (error == null) {
                    error = closeError;
                }
            }
            // Marked closed before rethrowing, so a failed close is not retried by a later call.
            this.closed = true;
            if (error != null) {
                throw sneakyThrow(error);
            }
        }
    }

    @Override
    public final void flush() {
        if (!this.closed) {
            // Unlike emitCompleteSegments, this writes every buffered byte including the partial
            // tail, then asks the sink to flush.
            Buffer data = this.buffer;
            long j = data.size();
            BufferSink bufferSink = this.sink;
            if (j > 0) {
                bufferSink.write(data, j);
            }
            bufferSink.flush();
            return;
        }
        throw new IllegalStateException("closed".toString());
    }

    @Override
    public final boolean isOpen() {
        return !this.closed;
    }

    @Override
    public final SinkInterface writeHexadecimalUnsignedLong(long j) {
        if (!this.closed) {
            this.buffer.writeHexadecimalUnsignedLong(j);
            emitCompleteSegments();
            return this;
        }
        throw new IllegalStateException("closed".toString());
    }

    @Override
    public final OutputStream outputStream() {
        return new SinkOutputStream(this, 1);
    }

    @Override
    public final Timeout timeout() {
        // Uses the wrapped sink's timeout; this class keeps none of its own.
        return this.sink.timeout();
    }

    @Override
    public final String toString() {
        return "buffer(" + this.sink + ')';
    }

    @Override
    public final SinkInterface writeByte(int i) {
        if (!this.closed) {
            this.buffer.writeByte(i);
            emitCompleteSegments();
            return this;
        }
        throw new IllegalStateException("closed".toString());
    }

    @Override
    public final SinkInterface writeInt(int i) {
        if (!this.closed) {
            this.buffer.writeInt(i);
            emitCompleteSegments();
            return this;
        }
        throw new IllegalStateException("closed".toString());
    }

    @Override
    public final SinkInterface writeShort(int i) {
        if (!this.closed) {
            this.buffer.writeShort(i);
            emitCompleteSegments();
            return this;
        }
        throw new IllegalStateException("closed".toString());
    }

    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
