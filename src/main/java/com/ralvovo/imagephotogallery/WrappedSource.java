/*
 * Adapts two sources to okio's Source interface. Kind 0 forwards read and close to an inner source
 * inside an AsyncTimeout enter and exit window, and a call that overran the deadline fails with
 * the timeout's exception. Kind 1 checks a Timeout and then reads from an InputStream straight
 * into the sink's tail segment. Every method switches on kind and casts the two object fields to
 * match. read and close pass any throwable through sneakyThrow, so checked IOExceptions reach
 * callers without being declared.
 */
package com.ralvovo.imagephotogallery;

import okio.AsyncTimeout;
import okio.Buffer;
import okio.Segment;
import okio.SegmentPool;
import okio.Source;
import okio.Timeout;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class covers two source shapes. Kind 0 pairs an AsyncTimeout with an inner ByteSource, and
 * kind 1 pairs an InputStream with an Timeout. The meaning of both object fields depends on
 * kind.
 */
public final class WrappedSource implements Source {
    public final int kind;
    public final Object streamOrTimeout;
    public final Object timeoutOrSource;

    /**
     * Kind 0 puts the AsyncTimeout in the first field and the inner source in the second.
     */
    public WrappedSource(AsyncTimeout asyncTimeout, Source source) {
        this.kind = 0;
        this.streamOrTimeout = asyncTimeout;
        this.timeoutOrSource = source;
    }

    @Override
    public final void close() {
        try {
            int i = this.kind;
            Object obj = this.streamOrTimeout;
            switch (i) {
                case 0:
                    AsyncTimeout timeout = (AsyncTimeout) obj;
                    Closeable closeable = (Source) this.timeoutOrSource;
                    // enter arms the timeout before the inner close, and exit reports whether the
                    // deadline passed while the call ran.
                    timeout.enter();
                    try {
                        try {
                            closeable.close();
                        } catch (IOException e) {
                            // On an IOException, a fired timeout replaces the error with the
                            // timeout's exception, which takes the original as its cause;
                            // otherwise the original is rethrown.
                            throw timeout.exit() ? timeout.access$newTimeoutException(e) : e;
                        }
                    } catch (Throwable e) {
                        // Anything thrown from the block above also passes through here, and exit
                        // is called before it propagates.
                        timeout.exit();
                        throw e;
                    }
                    // A close that succeeded but finished after the deadline still fails, with a
                    // timeout exception that has no cause.
                    if (timeout.exit()) {
                        throw timeout.access$newTimeoutException(null);
                    }
                    return;
                default:
                    ((InputStream) obj).close();
                    return;
            }
        } catch (Throwable th) {
            // sneakyThrow always throws the same throwable unchanged; its RuntimeException return
            // type only lets the call be written as a throw.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final long read(Buffer sink, long j) {
        try {
            int i = this.kind;
            Object obj = this.streamOrTimeout;
            switch (i) {
                case 0:
                    Intrinsics.checkNotNullParameter(sink, "sink");
                    AsyncTimeout timeout = (AsyncTimeout) obj;
                    Source source = (Source) this.timeoutOrSource;
                    timeout.enter();
                    long j2;
                    try {
                        try {
                            // Keeps the IOException handler legal when read declares no checked exceptions
                            if (false) {
                                throw (IOException) null;
                            }
                            // The inner result, such as a byte count or -1 at end of stream, is
                            // returned only when exit reports that the timeout did not fire.
                            j2 = source.read(sink, j);
                        } catch (IOException e) {
                            throw timeout.exit() ? timeout.access$newTimeoutException(e) : e;
                        }
                    } catch (Throwable e) {
                        timeout.exit();
                        throw e;
                    }
                    if (timeout.exit()) {
                        throw timeout.access$newTimeoutException(null);
                    }
                    return j2;
                default:
                    Intrinsics.checkNotNullParameter(sink, "sink");
                    // A byteCount of 0 returns 0 without touching the stream or the timeout, and a
                    // negative count is rejected.
                    if (j != 0) {
                        if (j < 0) {
                            String message = "byteCount < 0: " + j;
                            throw new IllegalArgumentException(message.toString());
                        }
                        try {
                            ((Timeout) this.timeoutOrSource).throwIfReached();
                            // writableSegment(1) returns the tail segment with at least one free
                            // byte, adding a new segment when the tail is full.
                            Segment segment = sink.writableSegment$okio(1);
                            // Reads at most the free room in the 8192-byte segment; for example, a
                            // request for 20000 bytes into a segment with limit 3000 reads at most
                            // 5192.
                            int iMin = (int) Math.min(j, 8192 - segment.limit);
                            int i3 = ((InputStream) obj).read(segment.data, segment.limit, iMin);
                            if (i3 != -1) {
                                // The segment limit and the buffer size grow by the bytes actually
                                // read, which can be fewer than were asked for.
                                segment.limit += i3;
                                long j3 = sink.size();
                                sink.setSize$okio(j3 + i3);
                                return i3;
                            }
                            // At end of stream, a tail segment that holds no data is unlinked and
                            // returned to the pool, so the buffer is not left holding an empty
                            // segment.
                            if (segment.pos == segment.limit) {
                                sink.head = segment.pop();
                                SegmentPool.recycle(segment);
                            }
                            return -1L;
                        } catch (AssertionError e2) {
                            // An AssertionError that OkioUtil recognises as a getsockname failure
                            // is rethrown as an IOException; any other AssertionError propagates
                            // as is.
                            if (OkioUtil.isGetsocknameFailure(e2)) {
                                throw new IOException(e2);
                            }
                            throw e2;
                        }
                    }
                    return 0L;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final Timeout timeout() {
        // Kind 0 reports the AsyncTimeout itself, and kind 1 reports its plain Timeout.
        int i = this.kind;
        Object obj = this.streamOrTimeout;
        switch (i) {
            case 0:
                return (AsyncTimeout) obj;
            default:
                return (Timeout) this.timeoutOrSource;
        }
    }

    @Override
    public final String toString() {
        int i = this.kind;
        Object obj = this.streamOrTimeout;
        switch (i) {
            case 0:
                return "AsyncTimeout.source(" + ((Source) this.timeoutOrSource) + ')';
            default:
                return "source(" + ((InputStream) obj) + ')';
        }
    }

    /**
     * Kind 1 puts the stream first and the timeout second, and both must be non-null.
     */
    public WrappedSource(InputStream inputStream, Timeout timeout) {
        this.kind = 1;
        Intrinsics.checkNotNullParameter(inputStream, "input");
        Intrinsics.checkNotNullParameter(timeout, "timeout");
        this.streamOrTimeout = inputStream;
        this.timeoutOrSource = timeout;
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked, so the throwable is thrown as is even when
        // it is a checked exception.
        throw (T) thrown;
    }
}
