/*
 * Turns on TLS session tickets for a socket through the platform SSLSockets helper.
 */
package com.ralvovo.imagephotogallery;

import android.net.ssl.SSLSockets;

import javax.net.ssl.SSLSocket;

public abstract class SslSocketUtils {

    public static void enableSessionTickets(SSLSocket socket) {
        SSLSockets.setUseSessionTickets(socket, true);
    }
}
