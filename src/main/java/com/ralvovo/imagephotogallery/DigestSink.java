/*
 * Forwarding Okio sink that feeds every written byte range into a SHA-256 digest before passing
 * the same bytes on to the wrapped sink. The digest grows across calls, so after the last write it
 * covers exactly the bytes forwarded so far, in order.
 */
package com.ralvovo.imagephotogallery;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Segment;
import okio.Sink;

public final class DigestSink extends ForwardingSink {
    public final MessageDigest digest;

    public DigestSink(Sink byteSink) throws NoSuchAlgorithmException {
        super(byteSink);
        // getInstance throws NoSuchAlgorithmException if the provider lacks SHA-256, which the
        // constructor declares.
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
        Preconditions2.checkNotNullExpressionValue(messageDigest, "getInstance(...)");
        this.digest = messageDigest;
    }

    @Override
    public void write(Buffer buffer2, long j) {
        try {
            Preconditions2.checkNotNullParameter(buffer2, "source");
            // Rejects a count larger than the buffer before any segment is read.
            Bounds.checkOffsetAndCount(buffer2.size(), 0L, j);
            Segment segment = buffer2.head;
            Preconditions2.checkNotNull(segment);
            long j2 = 0;
            while (j2 < j) {
                // Each chunk is the smaller of the bytes still wanted and the bytes readable in
                // this segment; for example, 10000 bytes over 8192-byte segments gives chunks of
                // 8192 and 1808.
                int min = (int) Math.min(j - j2, segment.limit - segment.pos);
                MessageDigest messageDigest = this.digest;
                if (messageDigest == null) {
                    Preconditions2.checkNotNull(null);
                    throw null;
                }
                // Hashing happens before super.write because writing moves the bytes out of the
                // source buffer.
                messageDigest.update(segment.data, segment.pos, min);
                j2 += min;
                segment = segment.next;
                Preconditions2.checkNotNull(segment);
            }
            // Forwards the full count after hashing, so the digest and the wrapped sink see the
            // same bytes.
            super.write(buffer2, j);
        } catch (Throwable thrown) {
            // Rethrows every Throwable unchanged, including checked IOException from the wrapped
            // sink.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the wrapped sink without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
