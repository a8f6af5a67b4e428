/*
 * Adds nothing to ScheduledDispatcher; the provider goes straight to its constructor.
 */
package com.ralvovo.imagephotogallery;

public final class BufferWrapper extends ScheduledDispatcher
{
    public BufferWrapper(BufferProvider provider) {
        super(provider);
    }
}
