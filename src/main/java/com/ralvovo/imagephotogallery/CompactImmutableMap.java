package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in for the compact immutable map the flattened map views cast to: keys and values
 * alternate in one array (key i at slot 2i, its value at 2i + 1). Lookups scan the keys.
 */
public final class CompactImmutableMap extends ImmutableMapBase {
    public final transient Object[] keysAndValues;
    public final transient int entryCount;

    public CompactImmutableMap(Object[] keysAndValues, int entryCount) {
        this.keysAndValues = keysAndValues;
        this.entryCount = entryCount;
    }

    @Override
    public Object get(Object key) {
        if (key == null) {
            return null;
        }
        for (int i = 0; i < this.entryCount; i++) {
            if (key.equals(this.keysAndValues[i * 2])) {
                return this.keysAndValues[i * 2 + 1];
            }
        }
        return null;
    }

    @Override
    public int size() {
        return this.entryCount;
    }
}
