/*
 * Pairs an event callback with a reference count that starts at zero and its own text measurer; a
 * single static handler is shared by all instances.
 */
package com.ralvovo.imagephotogallery;

public final class FrameState {
    public static final TypefaceEventHandler sharedBuffer = new TypefaceEventHandler(9);
    public final EventCallback source;
    public int refCount = 0;
    public final TextMeasurer queue = new TextMeasurer();

    public FrameState(EventCallback eventCallback) {
        this.source = eventCallback;
    }
}
