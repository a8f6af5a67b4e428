/*
 * Mapper decorator: converts a track with the wrapped mapper and wraps the resulting strategy in a
 * DelayedStrategy with a fixed duration.
 */
package com.ralvovo.imagephotogallery;

public final class TimeoutFactory implements Mapper {
    public final Mapper delegate;
    public final long duration;

    public TimeoutFactory(Mapper delegate, long j) {
        this.delegate = delegate;
        this.duration = j;
    }

    public final SelectionStrategy convert(MediaTrack track) {
        return new DelayedStrategy(this.delegate.convert(track), this.duration);
    }

    /**
     * Equal to another TimeoutFactory with the same duration and an equal delegate; hashCode mixes
     * the same two fields, so equal instances hash alike.
     */
    public final boolean equals(Object obj) {
        if (!(obj instanceof TimeoutFactory)) {
            return false;
        }
        TimeoutFactory other = (TimeoutFactory) obj;
        if (other.duration != this.duration || !Preconditions2.areEqual(other.delegate, this.delegate)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = this.delegate.hashCode() * 31;
        return Long.hashCode(this.duration) + hashCode;
    }
}
