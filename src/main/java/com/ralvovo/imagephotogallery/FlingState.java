package com.ralvovo.imagephotogallery;

import androidx.compose.ui.unit.ConstraintsKt;

public final class FlingState {
    public final LayoutOwner owner;
    public long timestamp;
    public float velocity;
    public IntArrayPair scroller;

    public FlingState(LayoutOwner layoutOwner) {
        this.owner = layoutOwner;
        // velocity stays 0 and scroller stays null until assigned.
        // Default constraints: 0 to unbounded on both axes.
        this.timestamp = ConstraintsKt.Constraints(0, Integer.MAX_VALUE, 0, Integer.MAX_VALUE);
    }
}
