package com.ralvovo.imagephotogallery;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Plain stand-in of Compose's platform text input session scope so the flattened input code
 * compiles: the pending session request and the channel the session's requests go through.
 */
public final class InputSessionScope {
    public final ChannelOwner channelOwner = new ChannelOwner();

    /** The pending request and the request channel; closing the channel ends the session. */
    public static final class ChannelOwner {
        public final AtomicReference pendingRequest = new AtomicReference();
        public final kotlinx.coroutines.channels.Channel channel = kotlinx.coroutines.channels.ChannelKt.Channel(0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
    }
}
