package com.ralvovo.imagephotogallery;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import okio.AsyncTimeout;

/**
 * Plain stand-in of okio's socket timeout (package-private in the served okio 3.6.0), with what
 * SocketSink calls: okio's AsyncTimeout for one socket, which closes the socket when a call runs
 * past the deadline, so the blocked call returns; the call then fails with a SocketTimeoutException.
 */
public final class SocketTimeoutWatchdog extends AsyncTimeout {
    public final Socket socket;

    public SocketTimeoutWatchdog(Socket socket) {
        this.socket = socket;
    }

    @Override
    protected void timedOut() {
        try {
            socket.close();
        } catch (IOException ignored) {
            // The socket is closed only to unblock the call; the timeout is reported by exit().
        }
    }

    @Override
    protected IOException newTimeoutException(IOException cause) {
        SocketTimeoutException e = new SocketTimeoutException("timeout");
        if (cause != null) {
            e.initCause(cause);
        }
        return e;
    }

    public final IOException _access$newTimeoutException(IOException cause) {
        return newTimeoutException(cause);
    }
}
