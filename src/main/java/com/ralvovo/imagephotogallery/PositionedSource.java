/*
 * A ScheduledDispatcher over a BufferProvider that adds a long position counter starting at zero.
 */
package com.ralvovo.imagephotogallery;

public final class PositionedSource extends ScheduledDispatcher {
    public long position = 0;

    public PositionedSource(BufferProvider bufferProvider) {
        super(bufferProvider);
    }
}
