/*
 * Maps a MediaTrack to a TimedSelectionStrategy. It first asks the upstream ItemFactory for a
 * FrameTimer, then combines that timer with the fixed density and packed constraints. equals and
 * hashCode use all three fields, so factories configured alike compare equal.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.internal.Intrinsics;

public final class LayoutNodeFactory implements Mapper {
    public final ItemFactory upstream;
    public final DensityMode density;
    public final long constraints;

    public LayoutNodeFactory(ItemFactory upstream, DensityMode density, long constraints) {
        this.upstream = upstream;
        this.density = density;
        this.constraints = constraints;
    }

    @Override
    public final SelectionStrategy convert(MediaTrack stream) {
        FrameTimer drawState = upstream.create(stream);
        long packed = constraints;
        // The packed constraints long is passed along unchanged.
        return new TimedSelectionStrategy(drawState, density, packed);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof LayoutNodeFactory)) return false;
        LayoutNodeFactory that = (LayoutNodeFactory) obj;
        // upstream is compared with null-safe equality, density by reference, and constraints as a
        // raw long.
        return Intrinsics.areEqual(that.upstream, upstream) &&
                that.density == density &&
                that.constraints == constraints;
    }

    @Override
    public final int hashCode() {
        // Combines the same three fields that equals compares, so equal factories produce equal
        // hashes.
        int h = upstream.hashCode();
        h = 31 * h + density.hashCode();
        h = 31 * h + Long.hashCode(constraints);
        return h;
    }
}
