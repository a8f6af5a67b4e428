/*
 * Immutable pair of two long values, fixed at construction.
 */
package com.ralvovo.imagephotogallery;

public final class LongPair {
    public final long first;
    public final long second;

    public LongPair(long j, long j2, int i) {
        this.first = j;
        this.second = j2;
    }
}
