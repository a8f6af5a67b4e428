package com.ralvovo.imagephotogallery;

public final class SlotPool {
    public final PoolSlot[] slots;
    public final int size;
    public long lastUpdate;

    /**
     * Fills every slot eagerly, and all slots share the one bufferProvider.
     */
    public SlotPool(final int size, final BufferProvider bufferProvider) {
        this.size = size;
        this.slots = new PoolSlot[size];
        for (int i = 0; i < size; ++i) {
            this.slots[i] = new PoolSlot(bufferProvider);
        }
    }
}
