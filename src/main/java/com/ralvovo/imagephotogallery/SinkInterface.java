package com.ralvovo.imagephotogallery;

import java.io.OutputStream;
import java.nio.channels.WritableByteChannel;
import okio.Buffer;
import okio.ByteString;
import okio.Sink;

/**
 * Sink that keeps an internal buffer and offers typed writes; the writes return this sink so
 * calls can be chained.
 */
public interface SinkInterface extends Sink, WritableByteChannel {
    Buffer buffer();

    SinkInterface write(byte[] source);

    /** Writes byteCount bytes of source starting at offset. */
    SinkInterface write(int offset, byte[] source, int byteCount);

    SinkInterface write(ByteString byteString);

    long writeAll(StreamSource source);

    SinkInterface writeUtf8(String string);

    /** Writes string from beginIndex up to endIndex. */
    SinkInterface writeUtf8Range(int beginIndex, int endIndex, String string);

    SinkInterface writeCodePoint(int codePoint);

    SinkInterface writeByte(int b);

    SinkInterface writeShort(int s);

    SinkInterface writeInt(int i);

    SinkInterface writeLong(long v);

    SinkInterface writeHexadecimalUnsignedLong(long v);

    SinkInterface emitCompleteSegments();

    OutputStream outputStream();

    @Override
    void flush();

    @Override
    void close();
}
