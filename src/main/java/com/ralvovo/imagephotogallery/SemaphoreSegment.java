package com.ralvovo.imagephotogallery;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SemaphoreSegment extends Segment {

    /**
     * Slot count follows SemaphoreConfig.segmentSize, the same value getSegmentSize reports, so
     * indexes stay in range.
     */
    public final AtomicReferenceArray slots = new AtomicReferenceArray(SemaphoreConfig.segmentSize);

    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        super(id, prev, pointers);
    }

    @Override
    public final int getSegmentSize() {
        return SemaphoreConfig.segmentSize;
    }

    @Override
    public final void clearSlot(int index, Context2 coroutineContext) {
        // The slot is marked CANCELLED rather than emptied before the segment is told it was
        // cleaned.
        this.slots.set(index, SemaphoreConfig.CANCELLED);
        onSlotCleaned();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + this.id + ", hashCode=" + hashCode() + ']';
    }

}
