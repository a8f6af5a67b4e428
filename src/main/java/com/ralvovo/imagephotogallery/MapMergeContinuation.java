/*
 * Continuation state for MapMerger.mergeStep. Its fields hold that step's locals (maps, iterator,
 * key, list builder and value reference) across suspensions, and invokeSuspend stores the resumed
 * result and re-enters mergeStep with this same object.
 */
package com.ralvovo.imagephotogallery;

import java.util.Iterator;
import java.util.Map;
import kotlin.collections.builders.ListBuilder;

public final class MapMergeContinuation extends ContinuationImpl2 {
    public Map destination;
    public Iterator iterator;
    public int label;
    public final MapMerger mapMerger;
    public Object owner;
    public Map map;
    public Object key;
    public ListBuilder state;
    public ValueRef valueRef;

    public MapMergeContinuation(MapMerger mapMerger, ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2);
        this.mapMerger = mapMerger;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.owner = obj;
        // Adding the flag on top of the existing label keeps the step number stored in its lower
        // bits.
        this.label |= Integer.MIN_VALUE;
        return this.mapMerger.mergeStep(this);
    }
}
