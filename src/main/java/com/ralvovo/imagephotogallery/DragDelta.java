package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of Compose's drag delta event, so the scrolling code compiles: the packed offset
 * (x high, y low float bits) dragged by, and whether its direction is reversed.
 */
public final class DragDelta {
    public final boolean enabled;
    public final long value;

    public DragDelta(boolean enabled, long value) {
        this.enabled = enabled;
        this.value = value;
    }
}
