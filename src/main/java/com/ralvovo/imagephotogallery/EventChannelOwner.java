package com.ralvovo.imagephotogallery;

import kotlinx.coroutines.channels.Channel;

/**
 * Plain stand-in of a coroutine-side event owner so the flattened code compiles: the channel its
 * events are queued on until they are handled.
 */
public final class EventChannelOwner {
    public final Channel eventChannel;

    public EventChannelOwner(Channel eventChannel) {
        this.eventChannel = eventChannel;
    }
}
