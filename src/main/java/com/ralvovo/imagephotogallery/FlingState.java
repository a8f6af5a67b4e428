package com.ralvovo.imagephotogallery;

public final class FlingState {
    public final LayoutOwner owner;
    public long timestamp;
    public float velocity;
    public IntArrayPair scroller;

    public FlingState(LayoutOwner layoutOwner) {
        this.owner = layoutOwner;
        // velocity stays 0 and scroller stays null until assigned.
        this.timestamp = ConstraintsUtils.create(0, 0, 15);
    }
}
