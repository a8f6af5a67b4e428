/*
 * Fixed-size pool that fills each of its size slots with a new BufferWrapper, all sharing one
 * BufferProvider; lastUpdate starts at 0 and is not set here.
 */
package com.ralvovo.imagephotogallery;

public final class SlotPool {
    public final BufferWrapper[] slots;
    public final int size;
    public long lastUpdate;

    public SlotPool(final int size, final BufferProvider bufferProvider) {
        this.size = size;
        this.slots = new BufferWrapper[size];
        for (int i = 0; i < size; ++i) {
            this.slots[i] = new BufferWrapper(bufferProvider);
        }
    }
}
