/*
 * A TimeSource that always returns the fixed value given at construction.
 */
package com.ralvovo.imagephotogallery;

public final class LongHolder implements TimeSource {
    public final long value;

    public LongHolder(long j) {
        this.value = j;
    }

    @Override
    public final long currentTime() {
        return value;
    }
}
