package com.ralvovo.imagephotogallery;

/** Holds the receiver (an EventReceiver) that events are forwarded to. */
public final class HandlerHolder {
    public final Object delegate;

    public HandlerHolder(Object delegate) {
        this.delegate = delegate;
    }
}
