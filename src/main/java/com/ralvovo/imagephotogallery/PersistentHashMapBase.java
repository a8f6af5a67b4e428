/*
 * An immutable hash map whose entries live in a trie of MapSegment nodes starting at root, with
 * the entry count kept in size. put returns either this map unchanged or a new map over the new
 * root. Lookups hash the key and begin the trie walk at shift 0.
 */
package com.ralvovo.imagephotogallery;

public class PersistentHashMapBase extends AbstractMapBase implements PersistentMapView {
    public static final PersistentHashMapBase EMPTY = new PersistentHashMapBase(MapSegment.EMPTY, 0);
    public final int size;
    public final MapSegment root;

    public PersistentHashMapBase(MapSegment root, int i) {
        this.root = root;
        this.size = i;
    }

    public PersistentHashMapBuilder newBuilder() {
        return new PersistentHashMapBuilder(this);
    }

    @Override
    public MapBuilder toBuilder() {
        return newBuilder();
    }

    public final PersistentHashMapBase put(Object obj, Pair2 pair2) {
        int hashCode;
        // A null key hashes to 0 here, just as in containsKey and get, so a null key that was
        // stored can be found again.
        if (obj != null) {
            hashCode = obj.hashCode();
        } else {
            hashCode = 0;
        }
        BufferHolder result = this.root.insert(obj, hashCode, 0, pair2);
        // A null insert result means the trie did not change, so this same map is returned.
        // Otherwise, result.size is added to the current count to give the new map's size.
        if (result == null) {
            return this;
        }
        return new PersistentHashMapBase((MapSegment) result.buffer, this.size + result.size);
    }

    @Override
    public boolean containsKey(Object obj) {
        int hashCode;
        if (obj != null) {
            hashCode = obj.hashCode();
        } else {
            hashCode = 0;
        }
        return this.root.containsKey(hashCode, 0, obj);
    }

    @Override
    public Object get(Object obj) {
        int hashCode;
        if (obj != null) {
            hashCode = obj.hashCode();
        } else {
            hashCode = 0;
        }
        return this.root.get(hashCode, 0, obj);
    }
}
