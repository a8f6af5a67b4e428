package com.ralvovo.imagephotogallery;

import java.net.Socket;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Plain stand-in of a socket holder (the served okio 3.6.0 has none), with what SocketSink reads:
 * the socket and its half-close state (bit 0 set once the sink side is closed, bit 1 once the
 * source side is). Both are held as Object, as SocketSink casts them.
 */
public final class CountdownDialogHelper {
    public final Object socket;
    public final Object state;

    public CountdownDialogHelper(Socket socket) {
        this.socket = socket;
        this.state = new AtomicInteger();
    }
}
