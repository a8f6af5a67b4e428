/*
 * Gives random-access reads of an already opened file, through either a RandomAccessFile or a
 * FileChannel chosen by kind. Every size, read and close call synchronizes on the instance. This
 * matters because each read first moves the shared file position and then reads from it, so two
 * readers running at once could reposition each other. Checked I/O exceptions are rethrown
 * unchanged without being declared.
 */
package com.ralvovo.imagephotogallery;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import kotlin.jvm.internal.Intrinsics;

public final class FileSource extends ByteSource2 {
    public final Closeable file;
    // 0 reads through a RandomAccessFile, any other value through a FileChannel
    public final int kind;

    /**
     * ownFile is ignored. parent must be a RandomAccessFile when fieldCount is 0 and a FileChannel
     * otherwise; if not, the casts throw ClassCastException on first use.
     */
    public FileSource(boolean ownFile, Closeable parent, int fieldCount) {
        this.kind = fieldCount;
        this.file = parent;
    }

    @Override
    public final long size2() throws IOException {
        long size;
        synchronized (this) {
            size = this.kind != 0 ? ((FileChannel) this.file).size() : ((RandomAccessFile) this.file).length();
        }
        return size;
    }

    /**
     * Fills array from offset for length bytes, starting at file position, and loops because one
     * read may return fewer bytes than asked. It returns the count read, which falls short of
     * length only at end of file, or -1 if end of file comes before any byte. For example, length
     * 10 with 4 bytes left returns 4, and length 0 returns 0.
     */
    @Override
    public final int readAt(long position, byte[] array, int offset, int length) {
        try {
            int result;
            synchronized (this) {
                if (this.kind != 0) {
                    Intrinsics.checkNotNullParameter(array, "array");
                    ((FileChannel) this.file).position(position);
                    // The buffer wraps the caller's array at offset for length bytes, so channel
                    // reads land directly in it.
                    ByteBuffer byteBuffer = ByteBuffer.wrap(array, offset, length);
                    result = 0;
                    while (result < length) {
                        int read = ((FileChannel) this.file).read(byteBuffer);
                        if (read == -1) {
                            if (result == 0) {
                                result = -1;
                            }
                            break;
                        }
                        result += read;
                    }
                } else {
                    Intrinsics.checkNotNullParameter(array, "array");
                    ((RandomAccessFile) this.file).seek(position);
                    int total = 0;
                    while (true) {
                        if (total >= length) {
                            break;
                        }
                        int read = ((RandomAccessFile) this.file).read(array, offset + total, length - total);
                        if (read == -1) {
                            if (total == 0) {
                                total = -1;
                            }
                            break;
                        } else {
                            total += read;
                        }
                    }
                    result = total;
                }
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void close2() {
        try {
            synchronized (this) {
                if (this.kind != 0) {
                    ((FileChannel) this.file).close();
                } else {
                    ((RandomAccessFile) this.file).close();
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked I/O exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
