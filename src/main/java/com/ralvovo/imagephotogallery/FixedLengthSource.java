/*
 * Wraps a source and checks that exactly expectedLength bytes pass through it. Each read adds its
 * count to bytesRead. When enforceLength is set, each request is capped at the bytes still owed,
 * and end of stream is reported once that count is reached. A stream that ends short, or one that
 * goes past the limit, raises an IOException after any bytes beyond the limit have been cut from
 * the sink.
 */
package com.ralvovo.imagephotogallery;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;
import okio.Buffer;
import okio.ForwardingSource;

public final class FixedLengthSource extends ForwardingSource {
    public final boolean enforceLength;
    public final long expectedLength;
    public long bytesRead;

    public FixedLengthSource(StreamSource filter, long expectedLength, boolean throwOnPrematureClose) {
        super(filter);
        this.expectedLength = expectedLength;
        this.enforceLength = throwOnPrematureClose;
    }

    @Override
    public final long read(Buffer sink, long byteCount) {
        try {
            Intrinsics.checkNotNullParameter(sink, "sink");
            // Once the total is past the limit, further reads ask for zero bytes.
            if (this.bytesRead > expectedLength) {
                byteCount = 0;
            } else if (enforceLength) {
                long remaining =
                        expectedLength - bytesRead;
                if (remaining == 0L) {
                    return -1L;
                }
                // Example: expected 100 and 90 read so far, so a request for 64 becomes 10.
                byteCount = Math.min(byteCount, remaining);
            }

            long read = super.read(sink, byteCount);
            if (read != -1L) {
                bytesRead += read;
            }

            if (bytesRead < expectedLength && read == -1L ||
                    bytesRead > expectedLength) {
                // Keeps only the bytes up to the limit. With expected 100, a prior total of 90 and
                // 20 bytes read into an empty sink, bytesRead is 110 and pos is 20 - 10 = 10, so
                // 10 bytes stay and the other 10 are cleared.
                if (read > 0L && bytesRead > expectedLength) {
                    long pos = sink.size() - (bytesRead -
                            expectedLength);
                    Buffer tmp = new Buffer();
                    tmp.writeAll(sink);
                    sink.write(tmp, pos);
                    tmp.clear();
                }
                throw new IOException(
                        "expected " + expectedLength +
                                " bytes but got " + bytesRead);
            }
            return read;
        } catch (Throwable e) {
            // The IOException leaves through sneakyThrow unchanged, although read declares no
            // checked exception.
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
