/*
 * Holds a node provider and a rendezvous channel, and close sends a single Unit signal on that
 * channel.
 */
package com.ralvovo.imagephotogallery;

import kotlin.Unit;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

public final class CloseableHolder implements AutoCloseable {
    public final NodeProvider source;
    public final Channel scope;

    public CloseableHolder(NodeProvider nodeProvider) {
        this.source = nodeProvider;
        this.scope = ChannelKt.Channel(Channel.RENDEZVOUS, BufferOverflow.SUSPEND, null);
    }

    @Override
    public final void close() {
        // offer on a rendezvous channel succeeds only if a receiver is already waiting; otherwise
        // it returns false and the signal is dropped.
        this.scope.offer(Unit.INSTANCE);
    }
}
