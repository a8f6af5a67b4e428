/*
 * Keeps byte records in first-in, first-out order: add appends after the tail and grows the file
 * by doubling, remove advances the head, and forEach streams each element to a StreamSink through
 * RingBufferInputStream. Every mutator rewrites the on-disk header before updating elementCount,
 * fileLength, first and last, which mirror it. add, remove, isEmpty, forEach and close lock the
 * instance; expand, ringRead, ringWrite, readElement and writeHeader take no lock and share the
 * header array as scratch space.
 */
package com.ralvovo.imagephotogallery;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.util.NoSuchElementException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * File-backed FIFO queue stored as a ring buffer after a 16-byte header
 * (file length, element count, first element position, last element position).
 * Each element is a 4-byte length followed by its data.
 */
public final class QueueFile implements Closeable {
    public static final Logger LOG = Logger.getLogger(QueueFile.class.getName());
    /**
     * Also scratch space for 4-byte length prefixes, so its contents hold only until the next read
     * or write through it.
     */
    public final byte[] header = new byte[16];
    public int elementCount;
    public int fileLength;
    /**
     * LexerPosition.NONE marks an empty queue; a stored position of 0 maps to it, since elements
     * begin at byte 16 or later.
     */
    public LexerPosition first;

    public LexerPosition last;
    public final RandomAccessFile file;

    /**
     * Doubles the ring until a record of dataLength bytes plus its 4-byte prefix fits. The file is
     * extended and forced before the header records the new length, so the header never claims
     * more bytes than the file holds.
     */
    public final void expand(int dataLength) throws IOException {
        int elementLength = dataLength + 4;
        int remainingBytes = this.fileLength - this.usedBytes();
        if (remainingBytes >= elementLength) {
            return;
        }
        // Example: fileLength 4096 with 4000 bytes used and 200 bytes of data needs 204, has 96
        // free, and one doubling gives 8192.
        int newLength = this.fileLength;
        // Double the file until the new element fits.
        do {
            remainingBytes += newLength;
            newLength <<= 1;
        } while (remainingBytes < elementLength);
        this.file.setLength(newLength);
        this.file.getChannel().force(true);
        int endOfLastElement = this.wrapPosition(this.last.position + 4 + this.last.length);
        if (endOfLastElement < this.first.position) {
            // The queue wrapped around; move the wrapped part behind the old end of the file.
            FileChannel channel = this.file.getChannel();
            channel.position(this.fileLength);
            endOfLastElement -= 4;
            long count = endOfLastElement;
            // A short transferTo copy is raised as AssertionError, not retried.
            if (channel.transferTo(16L, count, channel) != count) throw new AssertionError("Copied insufficient number of bytes!");
        }
        int lastPosition = this.last.position;
        int firstPosition = this.first.position;
        if (lastPosition < firstPosition) {
            // The tail shifts with the moved bytes: old length 4096 and tail at 100 give 4096 +
            // 100 - 16 = 4180.
            int newLastPosition = this.fileLength + lastPosition - 16;
            this.writeHeader(newLength, this.elementCount, firstPosition, newLastPosition);
            this.last = new LexerPosition(newLastPosition, this.last.length, 0);
        } else {
            this.writeHeader(newLength, this.elementCount, firstPosition, lastPosition);
        }
        this.fileLength = newLength;
    }

    /**
     * Leaves the in-memory fields to the caller, which updates them after this write.
     */
    public final void writeHeader(int length, int count, int firstPosition, int lastPosition) throws IOException {
        QueueFile.writeInt(0, this.header, length);
        QueueFile.writeInt(4, this.header, count);
        QueueFile.writeInt(8, this.header, firstPosition);
        QueueFile.writeInt(12, this.header, lastPosition);
        this.file.seek(0L);
        this.file.write(this.header);
    }

    /**
     * Big-endian: 4096 becomes bytes 00 00 10 00.
     */
    public static void writeInt(int offset, byte[] buffer, int value) {
        buffer[offset] = (byte)(value >> 24);
        buffer[offset + 1] = (byte)(value >> 16);
        buffer[offset + 2] = (byte)(value >> 8);
        buffer[offset + 3] = (byte)value;
    }

    /**
     * A missing file is first created as an empty 4096-byte queue; the file is then opened with
     * rwd, so each content write reaches storage before returning, and head and tail are loaded
     * from their stored positions.
     */
    public QueueFile(File file) throws IOException {
        if (!file.exists()) {
            // Initialize under a temporary name and rename, so a half-written file is never opened.
            File tempFile = new File(file.getPath() + ".tmp");
            RandomAccessFile tempAccess = new RandomAccessFile(tempFile, "rwd");
            try {
                tempAccess.setLength(4096L);
                tempAccess.seek(0L);
                byte[] initialHeader = new byte[16];
                QueueFile.writeInt(0, initialHeader, 4096);
                QueueFile.writeInt(4, initialHeader, 0);
                QueueFile.writeInt(8, initialHeader, 0);
                QueueFile.writeInt(12, initialHeader, 0);
                tempAccess.write(initialHeader);
            }
            finally {
                tempAccess.close();
            }
            if (!tempFile.renameTo(file)) {
                throw new IOException("Rename failed!");
            }
        }
        RandomAccessFile access = new RandomAccessFile(file, "rwd");
        this.file = access;
        try {
            access.seek(0L);
            this.file.readFully(this.header);
            int length = QueueFile.readInt(0, this.header);
            this.fileLength = length;
            // Reading elements from a file shorter than its header claims could run past its end,
            // so opening fails instead.
            if ((long)length > this.file.length()) {
                throw new IOException("File is truncated. Expected length: " + this.fileLength + ", Actual length: " + this.file.length());
            }
            this.elementCount = QueueFile.readInt(4, this.header);
            int firstPosition = QueueFile.readInt(8, this.header);
            int lastPosition = QueueFile.readInt(12, this.header);
            this.first = this.readElement(firstPosition);
            this.last = this.readElement(lastPosition);
        } catch (IOException e) {
            // Closes the handle before rethrowing so a failed open keeps no file open.
            access.close();
            throw e;
        }
    }

    /**
     * Masking each byte with 0xFF stops bytes above 0x7F from sign-extending into the sum.
     */
    public static int readInt(int offset, byte[] buffer) {
        return ((buffer[offset] & 0xFF) << 24) + ((buffer[offset + 1] & 0xFF) << 16) + ((buffer[offset + 2] & 0xFF) << 8) + (buffer[offset + 3] & 0xFF);
    }

    /**
     * Position 0 yields NONE, which lets an empty file load; otherwise the length prefix is read
     * through the ring, so it may wrap.
     */
    public final LexerPosition readElement(int position) throws IOException {
        LexerPosition lexerPosition;
        if (position == 0) {
            lexerPosition = LexerPosition.NONE;
        } else {
            this.ringRead(position, this.header, 0, 4);
            lexerPosition = new LexerPosition(position, QueueFile.readInt(0, this.header), 0);
        }
        return lexerPosition;
    }

    /**
     * With fileLength 4096, position 4100 becomes 4100 + 16 - 4096 = 20, skipping the header; a
     * single wrap is applied, so inputs must stay below 2 * fileLength - 16.
     */
    public final int wrapPosition(int position) {
        int length = this.fileLength;
        position = position < length ? position : position + 16 - length;
        return position;
    }

    /**
     * A read crossing the ring end is split: with fileLength 4096, 10 bytes at 4090 read 6 there
     * and 4 from byte 16.
     */
    public final void ringRead(int position, byte[] buffer, int offset, int count) throws IOException {
        position = this.wrapPosition(position);
        int length = this.fileLength;
        RandomAccessFile raf = this.file;
        if (position + count <= length) {
            raf.seek(position);
            this.file.readFully(buffer, offset, count);
        } else {
            int beforeEnd = length - position;
            raf.seek(position);
            this.file.readFully(buffer, offset, beforeEnd);
            this.file.seek(16L);
            this.file.readFully(buffer, offset + beforeEnd, count - beforeEnd);
        }
    }

    public final void ringWrite(int position, byte[] buffer, int count) throws IOException {
        position = this.wrapPosition(position);
        int length = this.fileLength;
        RandomAccessFile raf = this.file;
        if (position + count <= length) {
            raf.seek(position);
            this.file.write(buffer, 0, count);
        } else {
            int beforeEnd = length - position;
            raf.seek(position);
            this.file.write(buffer, 0, beforeEnd);
            this.file.seek(16L);
            this.file.write(buffer, beforeEnd, count - beforeEnd);
        }
    }

    /**
     * Writes the prefix and data after the tail, or at byte 16 when empty, before the header, so
     * an interruption before the header write leaves the header describing the previous queue.
     */
    public final void add(byte[] buffer) throws IOException {
        int length = buffer.length;
        synchronized (this) {
            if (length < 0 || length > buffer.length) {
                throw new IndexOutOfBoundsException();
            }
            this.expand(length);
            boolean wasEmpty = this.isEmpty();
            int position = wasEmpty ? 16 : this.wrapPosition(this.last.position + 4 + this.last.length);
            LexerPosition lexerPosition = new LexerPosition(position, length, 0);
            QueueFile.writeInt(0, this.header, length);
            this.ringWrite(position, this.header, 4);
            this.ringWrite(position + 4, buffer, length);
            int firstPosition = wasEmpty ? position : this.first.position;
            this.writeHeader(this.fileLength, this.elementCount + 1, firstPosition, position);
            this.last = lexerPosition;
            ++this.elementCount;
            if (wasEmpty) {
                this.first = lexerPosition;
            }
            return;
        }
    }

    public final synchronized boolean isEmpty() {
        int count = this.elementCount;
        return count == 0;
    }

    /**
     * Each element's length is re-read from the file and the position advances by 4 plus that
     * length, wrapping at the ring end; any exception from the sink propagates and ends the walk.
     */
    public final synchronized void forEach(StreamSink streamSink) throws IOException {
        int position = this.first.position;
        int index = 0;
        while (index < this.elementCount) {
            LexerPosition lexerPosition = this.readElement(position);
            RingBufferInputStream inputStream = new RingBufferInputStream(this, lexerPosition);
            int length = lexerPosition.length;
            streamSink.write(inputStream, length);
            int nextElementOffset = lexerPosition.position + 4 + lexerPosition.length;
            position = this.wrapPosition(nextElementOffset);
            ++index;
        }
    }

    @Override
    public final synchronized void close() throws IOException {
        this.file.close();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(QueueFile.class.getSimpleName());
        stringBuilder.append("[fileLength=");
        stringBuilder.append(this.fileLength);
        stringBuilder.append(", size=");
        stringBuilder.append(this.elementCount);
        stringBuilder.append(", first=");
        stringBuilder.append(this.first);
        stringBuilder.append(", last=");
        stringBuilder.append(this.last);
        stringBuilder.append(", element lengths=[");
        try {
            // Read errors are logged at WARNING and the partial list still ends with ]].
            this.forEach(new ElementLengthAppender(stringBuilder));
        }
        catch (IOException iOException) {
            Level level = Level.WARNING;
            LOG.log(level, "read error", iOException);
        }
        return stringBuilder.append("]]").toString();
    }

    public final void remove() throws IOException {
        synchronized (this) {
            boolean empty = this.isEmpty();
            if (empty) {
                NoSuchElementException noSuchElementException = new NoSuchElementException();
                throw noSuchElementException;
            }
            int count = this.elementCount;
            if (count == 1) {
                // Removing the only element resets the file to its initial state.
                synchronized (this) {
                    this.writeHeader(4096, 0, 0, 0);
                    this.elementCount = 0;
                    this.last = this.first = LexerPosition.NONE;
                    // A grown file is cut back to 4096 bytes and forced, after the header already
                    // records 4096.
                    if (this.fileLength > 4096) {
                        RandomAccessFile raf = this.file;
                        raf.setLength(4096);
                        raf.getChannel().force(true);
                    }
                    this.fileLength = 4096;
                }
            } else {
                // Only the head position and count change; the removed bytes stay in the file as
                // free space, and the new head's length prefix is read so first carries a correct
                // length.
                int newFirstPosition = this.wrapPosition(this.first.position + 4 + this.first.length);
                this.ringRead(newFirstPosition, this.header, 0, 4);
                int length = QueueFile.readInt(0, this.header);
                int newCount = this.elementCount;
                --newCount;
                int lastPosition = this.last.position;
                this.writeHeader(this.fileLength, newCount, newFirstPosition, lastPosition);
                --this.elementCount;
                LexerPosition lexerPosition = new LexerPosition(newFirstPosition, length, 0);
                this.first = lexerPosition;
            }
            return;
        }
    }

    /**
     * Header plus the span from head to tail end: first 16, last 116 with length 50 gives 116 - 16
     * + 4 + 50 + 16 = 170; wrapped, fileLength 4096, first 4000, last 100 with length 20 gives 100
     * + 4 + 20 + 4096 - 4000 = 220.
     */
    public final int usedBytes() {
        int count = this.elementCount;
        if (count == 0) {
            return 16;
        }
        int used = this.last.position;
        int firstPosition = this.first.position;
        if (used >= firstPosition) {
            used = used - firstPosition + 4;
            used += this.last.length + 16;
        } else {
            used += 4;
            used += this.last.length;
            used = used + this.fileLength - firstPosition;
        }
        return used;
    }

}
