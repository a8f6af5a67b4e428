/*
 * Presents one MeasureResult's size, alignment lines and placement block while routing child
 * placement to a second MeasureResult, and updates a shared CacheState around that placement. Kind
 * 0 records the sequence as the lookahead index, places the children, prunes cache entries, then
 * flushes. Other kinds record the sequence as the index and flush only when no listener is
 * configured.
 */
package com.ralvovo.imagephotogallery;

import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * Getters forward to delegate whatever kind is. Only placeChildren depends on kind: kind 0 sweeps
 * entries, and any other kind records the index.
 */
public final class SwitchingDelegate implements MeasureResult {
    public final MeasureResult delegate;
    public final MeasureResult fallback;
    public final int kind;
    public final CacheState cacheState;
    public final int sequence;

    /**
     * The third parameter becomes the sequence and the fifth becomes the kind.
     */
    public SwitchingDelegate(MeasureResult layoutResult, CacheState cacheState, int i, MeasureResult layoutResult2, int i2) {
        this.kind = i2;
        this.cacheState = cacheState;
        this.sequence = i;
        this.fallback = layoutResult2;
        this.delegate = layoutResult;
    }

    @Override 
    public final Map getAlignmentLines() {
        switch (this.kind) {
            case 0: return this.delegate.getAlignmentLines();
            default: return this.delegate.getAlignmentLines();
        }
    }

    @Override 
    public final void placeChildren() {
        switch (this.kind) {
            case 0:
                CacheState cacheState = this.cacheState;
                // lookaheadIndex must be set before fallback runs, because the sweep below compares
                // index positions against it.
                cacheState.lookaheadIndex = this.sequence;
                this.fallback.placeChildren();
                androidx.collection.MutableScatterMap arrayMap2 = cacheState.entries;
                long[] jArr = arrayMap2.metadata;
                // The last metadata word is never scanned, so with 3 words only groups 0 and 1 are
                // visited.
                int length = jArr.length - 2;
                if (length >= 0) {
                    int i2 = 0;
                    while (true) {
                        long j2 = jArr[i2];
                        // Skip control groups whose slots are all empty or deleted
                        if ((~(j2 << 7) & j2 & -9187201950435737472L) != -9187201950435737472L) {
                            // Every group scans 8 slots except the final visited one. For that
                            // group, i2 - length is 0, ~0 >>> 31 is 1, and only 7 slots are
                            // scanned.
                            int i3 = 8 - (~(i2 - length) >>> 31);
                            for (int i4 = 0; i4 < i3; i4++) {
                                // A control byte below 128 marks an occupied slot. Its entry lives
                                // at group*8 plus the byte's position within the word.
                                if ((255 & j2) < 128) {
                                    int i5 = (i2 << 3) + i4;
                                    Object obj = arrayMap2.keys[i5];
                                    SizeSource timedResource = (SizeSource) arrayMap2.values[i5];
                                    IndexMap indexMap = cacheState.indexMap;
                                    int indexOf = indexMap.indexOf(obj);
                                    // Entries whose key is absent from indexMap, or sits at or
                                    // after lookaheadIndex, are dropped. Keys positioned before
                                    // lookaheadIndex stay.
                                    if (indexOf < 0 || indexOf >= cacheState.lookaheadIndex) {
                                        // A key still present in indexMap keeps its position, but
                                        // the content there is overwritten with the placeholder
                                        // sentinel.
                                        if (indexOf >= 0) {
                                            Object obj2 = Sentinels.placeholder;
                                            Object[] objArr = indexMap.content;
                                            objArr[indexOf] = obj2;
                                        }
                                        // The resource is disposed only when the predicate accepts
                                        // its key, but the entry is removed from the map either
                                        // way.
                                        if (cacheState.predicate.test(obj)) {
                                            timedResource.dispose();
                                        }
                                        arrayMap2.removeValueAt(i5);
                                    }
                                }
                                // j2 is a local copy of the control word, so the slots that remain
                                // in this group are judged by their state before any removal.
                                j2 >>= 8;
                            }
                            // A short count means the final group has just been scanned, so the
                            // loop ends.
                            if (i3 != 8) {
                                break;
                            }
                        }
                        if (i2 == length) {
                            break;
                        }
                        i2++;
                    }
                }
                // The flush uses the stored index rather than the lookahead sequence set above.
                cacheState.flushSequence(cacheState.index);
                return;
            default:
                CacheState cacheState2 = this.cacheState;
                // The index must be set before the fallback places its children, so placement sees
                // the new value.
                cacheState2.index = this.sequence;
                this.fallback.placeChildren();
                // Without a listener, the flush happens here. With one, the index is only
                // recorded.
                if (cacheState2.config.listener == null) {
                    cacheState2.flushSequence(cacheState2.index);
                    return;
                }
                return;
        }
    }

    @Override 
    public final Function1 getPlacementBlock() {
        switch (this.kind) {
            case 0: return this.delegate.getPlacementBlock();
            default: return this.delegate.getPlacementBlock();
        }
    }

    @Override 
    public final int getHeight() {
        switch (this.kind) {
            case 0: return this.delegate.getHeight();
            default: return this.delegate.getHeight();
        }
    }

    @Override 
    public final int getWidth() {
        switch (this.kind) {
            case 0: return this.delegate.getWidth();
            default: return this.delegate.getWidth();
        }
    }
}
