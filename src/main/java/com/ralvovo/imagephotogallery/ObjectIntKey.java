/*
 * Pairs an AngleUtils key with an int index as a value, so two instances with an equal key and
 * index compare equal.
 */
package com.ralvovo.imagephotogallery;

public final class ObjectIntKey extends AngleUtils {
    public final int index;
    public final AngleUtils key;

    public ObjectIntKey(AngleUtils key, int index) {
        this.key = key;
        this.index = index;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ObjectIntKey) {
            ObjectIntKey objectIntKey = (ObjectIntKey) obj;
            if (Preconditions2.areEqual(objectIntKey.key, this.key) && objectIntKey.index == this.index) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Adds the key's hash to 31 times the index, so a key hash of 5 with index 2 gives 67. The
        // key must be non-null here.
        return this.key.hashCode() + (this.index * 31);
    }
}
