package com.ralvovo.imagephotogallery;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBaseIterator;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeBaseIterator;

/**
 * No behaviour of its own; the segment and slot array go straight to PersistentHashMapBaseIterator.
 */
public final class SlotArrayWrapper extends PersistentHashMapBaseIterator
{
    public SlotArrayWrapper(final TrieNode mapSegment, final TrieNodeBaseIterator[] array) {
        super(mapSegment, array);
    }
}
