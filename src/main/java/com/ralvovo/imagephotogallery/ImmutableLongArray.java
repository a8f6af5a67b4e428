package com.ralvovo.imagephotogallery;

/**
 * Read-only view over a trimmed long array, as handed back by LongArrayList.toArray().
 */
public final class ImmutableLongArray {
    public final long[] values;

    public ImmutableLongArray(long[] values) {
        this.values = values;
    }
}
