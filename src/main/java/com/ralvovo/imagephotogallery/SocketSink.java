/*
 * Writes okio buffers to a socket's output stream. Each blocking write, flush and shutdown is
 * bracketed by enter and exit on a SocketTimeoutWatchdog, so a timeout that fires during the call
 * surfaces as the watchdog's timeout exception. write consumes the source one segment at a time
 * and recycles fully drained segments to the pool. close works through the connection's shared
 * AtomicInteger, and once bit 0 is set, later closes do nothing. Checked exceptions escape
 * undeclared through rethrowUnchecked.
 */
package com.ralvovo.imagephotogallery;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicInteger;
import okio.Buffer;
import okio.Segment;
import okio.SegmentPool;
import okio.Timeout;

public final class SocketSink implements BufferSink {
    public final CountdownDialogHelper connection;
    public final OutputStream outputStream;
    public final SocketTimeoutWatchdog socketTimeout;

    public SocketSink(CountdownDialogHelper countdownDialogHelper) throws IOException {
        this.connection = countdownDialogHelper;
        // The stream and the watchdog both bind to the connection's socket field, which must
        // already hold a Socket.
        this.outputStream = ((Socket) countdownDialogHelper.socket).getOutputStream();
        this.socketTimeout = new SocketTimeoutWatchdog((Socket) countdownDialogHelper.socket);
    }

    @Override
    public final void close() {
        try {
            CountdownDialogHelper helper = this.connection;
            SocketTimeoutWatchdog watchdog = this.socketTimeout;
            watchdog.enter();
            boolean checkTimeout;
            try {
                try {
                    AtomicInteger state = (AtomicInteger) helper.state;
                    Preconditions2.checkNotNullParameter(state, "<this>");
                    int current;
                    int updated;
                    // Sets bit 0 once; zero means it was already set by an earlier close.
                    do {
                        current = state.get();
                        if ((current & 1) != 0) {
                            updated = 0;
                            break;
                        }
                        updated = current | 1;
                    } while (!state.compareAndSet(current, updated));
                    if (updated == 0) {
                        checkTimeout = false;
                    } else {
                        Socket socket = (Socket) helper.socket;
                        // State 3 means bit 1 was already set (for example, 2 becomes 3), so the
                        // socket closes fully. Other values, such as 1 from a starting state of 0,
                        // take the half-close path.
                        if (updated == 3) {
                            socket.close();
                            checkTimeout = true;
                        } else if (socket.isClosed() || socket.isOutputShutdown()) {
                            checkTimeout = false;
                        } else {
                            // Pending bytes are flushed before shutdownOutput ends the output side
                            // of the socket.
                            this.outputStream.flush();
                            socket.shutdownOutput();
                            checkTimeout = true;
                        }
                    }
                } catch (IOException e) {
                    // If the watchdog fired during the call, the IOException becomes the cause of
                    // a timeout exception; otherwise it propagates unchanged.
                    throw watchdog.exit() ? watchdog._access$newTimeoutException(e) : e;
                }
            } catch (Throwable t) {
                // Any other throwable still exits the watchdog, so every enter is matched by an
                // exit before the throwable propagates.
                watchdog.exit();
                throw t;
            }
            // A timeout that fired during an otherwise successful shutdown is still reported, but
            // only when a socket operation was actually attempted.
            if (watchdog.exit() && checkTimeout) {
                throw watchdog._access$newTimeoutException(null);
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final void flush() {
        try {
            SocketTimeoutWatchdog watchdog = this.socketTimeout;
            watchdog.enter();
            try {
                try {
                    this.outputStream.flush();
                } catch (IOException e) {
                    throw watchdog.exit() ? watchdog._access$newTimeoutException(e) : e;
                }
            } catch (Throwable t) {
                watchdog.exit();
                throw t;
            }
            if (watchdog.exit()) {
                throw watchdog._access$newTimeoutException(null);
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final Timeout timeout() {
        return this.socketTimeout;
    }

    @Override
    public final String toString() {
        return "sink(" + ((Socket) this.connection.socket) + ")";
    }

    @Override
    public final void write(Buffer source, long byteCount) {
        try {
            Preconditions2.checkNotNullParameter(source, "source");
            // Rejects a byteCount that is negative or larger than the source's size before any
            // bytes move.
            Bounds.checkOffsetAndCount(source.size(), 0L, byteCount);
            while (byteCount > 0) {
                SocketTimeoutWatchdog watchdog = this.socketTimeout;
                // The deadline is checked before each segment, so a long write stops between
                // segments once the deadline passes.
                watchdog.throwIfReached();
                Segment segment = source.head;
                Preconditions2.checkNotNull(segment);
                // At most one segment is written per pass. For example, writing 10000 bytes from a
                // head segment holding 8192 writes 8192 now and 1808 on the next pass.
                int count = (int) Math.min(byteCount, segment.limit - segment.pos);
                watchdog.enter();
                try {
                    try {
                        this.outputStream.write(segment.data, segment.pos, count);
                    } catch (IOException e) {
                        throw watchdog.exit() ? watchdog._access$newTimeoutException(e) : e;
                    }
                } catch (Throwable t) {
                    watchdog.exit();
                    throw t;
                }
                if (watchdog.exit()) {
                    throw watchdog._access$newTimeoutException(null);
                }
                int newPos = segment.pos + count;
                segment.pos = newPos;
                long written = count;
                byteCount -= written;
                source.setSize$okio(source.size() - written);
                // A fully consumed head is popped and returned to the pool, so the next pass reads
                // the following segment.
                if (newPos == segment.limit) {
                    source.head = segment.pop();
                    SegmentPool.recycle(segment);
                }
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
