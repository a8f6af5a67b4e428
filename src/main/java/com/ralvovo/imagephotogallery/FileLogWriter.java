/*
 * Keeps a size-capped line log in a QueueFile on disk. getKey or put opens the queue lazily, and
 * clear closes it and drops it, so the next call reopens the file. If opening fails, the queue
 * stays null: put does nothing and getKey returns null. put appends one line per call and trims
 * until used bytes are at most 65536; getKey reads everything back as one UTF-8 string.
 */
package com.ralvovo.imagephotogallery;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Locale;
import java.util.Objects;

public final class FileLogWriter implements KeyValueStore {

    public static final Charset UTF8 = Charset.forName("UTF-8");



    public final File file;
    public QueueFile queue;

    public FileLogWriter(File path) {
        this.file = path;

    }


    @Override
    public void clear() {
        BlendModeMapperKt.closeQuietly(queue);

        queue = null;

    }

    @Override
    public String getKey() {
        ByteSlice slice = null;
        File file = this.file;
        // With no file on disk the queue is never opened and null is returned.
        if (file.exists()) {

            if (queue == null) {
                try {
                    queue = new QueueFile(file);
                } catch (IOException e) {
                    Objects.toString(file);

                }
            }
            if (queue != null) {
                // A one-element array, so LogBytesReader can advance the count from inside the
                // forEach callback; the final count is then handed to ByteSlice.
                final int[] index = { 0 };
                byte[] result = new byte[queue.usedBytes()];
                try {
                    queue.forEach(new LogBytesReader(result, index));
                } catch (IOException ignored) {
                }
                slice = new ByteSlice(index[0], 8, result);
            }
        }
        byte[] data;
        if (slice == null) {

            data = null;
        } else {
            int size = slice.size;
            data = new byte[size];
            System.arraycopy((byte[]) slice.bytes, 0, data, 0, size);
        }
        if (data != null) {
            return new String(data, UTF8);
        }
        return null;
    }

    @Override
    public void put(long timestamp, String text) {
        File file = this.file;
        if (queue == null) {
            try {
                queue = new QueueFile(file);
            } catch (IOException e) {
                Objects.toString(file);

            }
        }
        QueueFile current = queue;
        if (current != null) {
            try {
                if (text == null) {
                    text = "null";
                }
                // Keeps only the last 16384 characters behind a "..." marker, and CR and LF become
                // spaces, so each entry stays on one line.
                String truncated = text.length() > 16384
                        ? "..." + text.substring(text.length() - 16384)
                        : text;
                byte[] bytes =
                        String.format(Locale.US, "%d %s%n", timestamp, truncated.replaceAll("\r", " ").replaceAll("\n", " ")).getBytes(UTF8);
                current.add(bytes);
                // Removes entries until usedBytes is at most 65536 or the queue is empty.
                while (!current.isEmpty()) {
                    current = queue;
                    if (current.usedBytes() <= 65536) {
                        return;
                    }
                    current.remove();
                }
            } catch (IOException ignored) {
            }
        }

    }
}
