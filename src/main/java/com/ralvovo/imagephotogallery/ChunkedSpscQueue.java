/*
 * Passes objects from one offer caller to one poll caller through an array ring sized to a power
 * of two, plus one extra slot. When the ring is full, offer links a fresh array of the same length
 * through that extra slot. It also leaves jumpMarker where poll will next arrive, so the queue
 * grows instead of refusing. Each side keeps its own array, mask and index. Null is refused
 * because it marks an empty slot.
 */
package com.ralvovo.imagephotogallery;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ChunkedSpscQueue implements SimpleQueue {
    public static final int maxLookAheadStep = Integer.getInteger("jctools.spsc.max.lookahead.step", 4096);
    public static final Object jumpMarker = new Object();
    public final AtomicLong producerIndex = new AtomicLong();
    public final int producerMask;
    public final int producerLookAhead;
    public AtomicReferenceArray producerBuffer;
    public long producerLookAheadLimit;
    public final AtomicLong consumerIndex = new AtomicLong();
    public AtomicReferenceArray consumerBuffer;
    public final int consumerMask;

    public ChunkedSpscQueue(int capacity) {
        // Rounds up to a power of two, at least 8: capacity 10 gives 9, which has 28 leading
        // zeros, so 1 << 4 = 16.
        int p2capacity = 1 << 32 - Integer.numberOfLeadingZeros(Math.max(8, capacity) - 1);
        // The slot past the mask, index 16 in that example, holds the link to a following array.
        AtomicReferenceArray<Object> buffer = new AtomicReferenceArray<>(p2capacity + 1);
        producerBuffer = buffer;
        producerMask = p2capacity - 1;
        producerLookAhead = Math.min(p2capacity / 4, maxLookAheadStep);
        consumerBuffer = buffer;
        consumerMask = producerMask;
        // Offer writes without probing until its index reaches this limit, 14 for a 16-slot ring.
        producerLookAheadLimit = p2capacity - 2L;
        producerIndex.lazySet(0L);
    }
    
    @Override
    public final void clear() {
        // Stops only when a poll returns null and the indices also match, so an element published
        // between the two checks is removed too.
        while(poll() != null || !isEmpty()) { }
    }
    
    @Override
    public final boolean isEmpty() {
        return producerIndex.get() == consumerIndex.get();
    }
    
    @Override
    public final boolean offer(Object element) {
        if (element == null) {
           throw new NullPointerException("Null is not a valid element");
        } else {
           AtomicReferenceArray buffer = producerBuffer;
           AtomicLong index = producerIndex;
           long currentIndex = index.get();
           int mask = producerMask;
           int offset = (int)currentIndex & mask;
           if (currentIndex < producerLookAheadLimit) {
              buffer.lazySet(offset, element);
              index.lazySet(currentIndex + 1L);
              return true;
           } else {
              // The consumer frees slots in order, so an empty slot lookAhead positions ahead
              // means every slot up to it is free. At index 14 with step 4, an empty slot 2 raises
              // the limit to 17.
              long lookAhead = (long)producerLookAhead;
              long probeIndex = currentIndex + lookAhead;
              if (buffer.get((int)probeIndex & mask) == null) {
                 producerLookAheadLimit = probeIndex - 1L;
                 buffer.lazySet(offset, element);
                 index.lazySet(currentIndex + 1L);
                 return true;
              } else {
                 // Otherwise only the next slot is checked, so the element still goes in when one
                 // free slot remains.
                 probeIndex = currentIndex + 1L;
                 if (buffer.get((int)probeIndex & mask) == null) {
                    buffer.lazySet(offset, element);
                    index.lazySet(probeIndex);
                    return true;
                 } else {
                    // Buffer is full: link a new buffer of the same size through the last slot
                    int length = buffer.length();
                    AtomicReferenceArray newBuffer = new AtomicReferenceArray(length);
                    producerBuffer = newBuffer;
                    producerLookAheadLimit = currentIndex + (long)mask - 1L;
                    // The element is stored first, then the link, then the marker, so a consumer
                    // that sees jumpMarker finds both the link and the element.
                    newBuffer.lazySet(offset, element);
                    buffer.lazySet(buffer.length() - 1, newBuffer);
                    buffer.lazySet(offset, jumpMarker);
                    index.lazySet(probeIndex);
                    return true;
                 }
              }
           }
        }
    }
    
    @Override
    public final Object poll() {
        AtomicReferenceArray array = consumerBuffer;
        AtomicLong index = consumerIndex;
        long offset = index.get();
        int mask = consumerMask;
        int maskedOffset = (int)offset & mask;
        
        Object value = array.get(maskedOffset);
        boolean isJumper = value == jumpMarker;
        if (value == null || isJumper) 
        {
            if (isJumper) 
            {
                // mask + 1 is the extra last slot, which holds the link written by offer.
                int next = mask + 1;
 
                AtomicReferenceArray nextArray = (AtomicReferenceArray)array.get(next);
                // Clearing the link drops the old array's reference to the new one once
                // consumerBuffer moves on.
                array.lazySet(next, null);
                consumerBuffer = nextArray;
                Object v = nextArray.get(maskedOffset);
                if (v != null) {
                    nextArray.lazySet(maskedOffset, null);
                    index.lazySet(offset + 1L);
                }
                return v;
            }
            return null;
        }
        else 
        {
            array.lazySet(maskedOffset, null);
            index.lazySet(offset + 1L);
            return value;
        }
    }
}
