/*
 * Immutable record pairing a hash and a generation number with a weakly held referent and a map,
 * so the referent can be garbage collected while the entry remains.
 */
package com.ralvovo.imagephotogallery;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class CacheEntry
{
    public final int generation;
    public final int hash;
    public final Map valueMap;
    public final WeakReference reference;

    public CacheEntry(int hash, WeakReference reference, Map map, int generation)
    {
        this.hash = hash;
        this.reference = reference;
        this.valueMap = map;
        this.generation = generation;
    }
}
