/*
 * Holds one fixed-size segment of a channel's cells in an atomic array with two slots per cell:
 * the element at index 2*i and the cell state at 2*i+1. onCancellation maps a cancelled waiter's
 * index to its cell and moves the state to an interrupted marker by compare-and-set. It then
 * clears the element and releases the slot, and for a sender it passes the dropped element to the
 * channel's onUndeliveredElement callback. The small accessors keep the paired layout in one
 * place.
 */
package com.ralvovo.imagephotogallery;

import java.util.concurrent.atomic.AtomicReferenceArray;
import kotlin.jvm.functions.Function1;

public final class ChannelSegment extends LinkedSegment {
    public final BaseChannel channel;
    /**
     * Sized SEGMENT_SIZE * 2 because each cell needs both an element slot and a state slot.
     */
    public final AtomicReferenceArray cells;

    public ChannelSegment(long j, ChannelSegment channelSegment, BaseChannel channel, int i) {
        super(j, channelSegment, i);
        this.channel = channel;
        this.cells = new AtomicReferenceArray(ChannelSymbols.SEGMENT_SIZE * 2);
    }

    @Override
    public int getSegmentSize() {
        return ChannelSymbols.SEGMENT_SIZE;
    }

    @Override
    public void onCancellation(int index, ExecutionContext context) {
        Function1 function1;
        // An index at or past SEGMENT_SIZE marks the cancelled party as a sender; subtracting
        // gives the cell, so with a size of N, index N+3 is sender cell 3.
        boolean z = index >= ChannelSymbols.SEGMENT_SIZE;
        int i = z ? index - ChannelSymbols.SEGMENT_SIZE : index;
        // The element is read before the state loop so it can still be handed to the
        // undelivered-element callback after the cell is cleared.
        Object obj = this.cells.get(i * 2);
        while (true) {
            Object state = getState(i);
            if (!(state instanceof Waiter) && !(state instanceof WaiterEvent)) {
                // An already interrupted cell skips the CAS and goes to the cleanup after the loop
                // without releasing the slot again.
                if (state == ChannelSymbols.INTERRUPTED_SEND || state == ChannelSymbols.INTERRUPTED_RCV) {
                    break;
                }
                if (state == ChannelSymbols.RESUMING_BY_EB || state == ChannelSymbols.RESUMING_BY_RCV) {
                    // the cell is being resumed by another party; read its state again
                    continue;
                } else if (state != ChannelSymbols.DONE_RCV && state != ChannelSymbols.BUFFERED) {
                    // Reached only for states other than DONE_RCV and BUFFERED, which return at
                    // once; CHANNEL_CLOSED also returns and any other state throws.
                    if (state != ChannelSymbols.CHANNEL_CLOSED) {
                        throw new IllegalStateException(("unexpected state: " + state).toString());
                    }
                    return;
                } else {
                    return;
                }
            }
            // If another thread changes the state first, the CAS fails and the loop rereads it.
            if (casState(i, state, z ? ChannelSymbols.INTERRUPTED_SEND : ChannelSymbols.INTERRUPTED_RCV)) {
                setElement(i, null);
                // Passing !z means only a receiver's cancellation waits for the channel's buffer
                // expansion to pass this cell.
                releaseSlot(i, !z);
                if (z) {
                    Preconditions2.checkNotNull(this.channel);
                    function1 = this.channel.onUndeliveredElement;
                    if (function1 != null) {
                        FrameUtils.callUndeliveredElement(function1, obj, context);
                    }
                }
                return;
            }
        }
        // Reached only from an already interrupted cell. A sender's element is still reported as
        // undelivered here.
        setElement(i, null);
        if (z) {
            Preconditions2.checkNotNull(this.channel);
            function1 = this.channel.onUndeliveredElement;
            if (function1 != null) {
                FrameUtils.callUndeliveredElement(function1, obj, context);
            }
        }
    }

    /**
     * Retries compareAndSet while the state still equals the expected value, and returns false as
     * soon as it differs.
     */
    public final boolean casState(int i, Object obj, Object obj2) {
        boolean z;
        AtomicReferenceArray atomicReferenceArray = this.cells;
        int i2 = (i * 2) + 1;
        while (true) {
            if (atomicReferenceArray.compareAndSet(i2, obj, obj2)) {
                z = true;
                break;
            }
            if (atomicReferenceArray.get(i2) != obj) {
                z = false;
                break;
            }
        }
        return z;
    }

    public final Object getState(int i) {
        return this.cells.get((i * 2) + 1);
    }

    public final void releaseSlot(int i, boolean z) {
        if (z) {
            BaseChannel baseChannel = this.channel;
            Preconditions2.checkNotNull(baseChannel);
            // The global cell number is the segment id times SEGMENT_SIZE plus the in-segment
            // index, so segment 2, cell 5 is 2N+5 for a size of N.
            baseChannel.waitExpandBufferCompletion((this.id * ChannelSymbols.SEGMENT_SIZE) + i);
        }
        onSlotCleaned();
    }

    public final void setWaiter(int i, SlotState slotState) {
        this.cells.set((i * 2) + 1, slotState);
    }

    public final void setElement(int i, Object obj) {
        this.cells.set(i * 2, obj);
    }

}
