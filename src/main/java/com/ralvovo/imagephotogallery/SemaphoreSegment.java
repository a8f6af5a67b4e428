/*
 * Segment of a kotlinx.coroutines segment list that holds a fixed array of atomic slots, sized by
 * SemaphoreConfig.segmentSize just as getNumberOfSlots reports. Cancelling the waiter at an index
 * writes the CANCELLED marker into that slot, then calls onSlotCleaned so the base Segment counts
 * it.
 */
package com.ralvovo.imagephotogallery;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.Segment;

public final class SemaphoreSegment extends Segment {

    /**
     * Slot count follows SemaphoreConfig.segmentSize, the same value getNumberOfSlots reports, so
     * indexes stay in range.
     */
    public final AtomicReferenceArray slots = new AtomicReferenceArray(SemaphoreConfig.segmentSize);

    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        super(id, prev, pointers);
    }

    @Override
    public final int getNumberOfSlots() {
        return SemaphoreConfig.segmentSize;
    }

    @Override
    public final void onCancellation(int index, Throwable cause, CoroutineContext coroutineContext) {
        // The marker is written before onSlotCleaned runs, so any slot already counted as cleaned
        // reads as CANCELLED.
        this.slots.set(index, SemaphoreConfig.CANCELLED);
        onSlotCleaned();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + this.id + ", hashCode=" + hashCode() + ']';
    }

}
