package com.ralvovo.imagephotogallery;

import com.google.android.datatransport.Transport;

/** A report queue's transport, sent through at once by DispatchRunnable2 kind 0. */
public final class TransportSender {
    public final Transport transportContext;

    public TransportSender(Transport transport) {
        this.transportContext = transport;
    }
}
