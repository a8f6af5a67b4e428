package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of Compose's ScrollScope, so the code compiles; the members its callers use are
 * added here.
 */
public interface Lock {
    /** Scrolls by delta (packed x, y floats) from the given nested-scroll source; returns what was consumed. */
    long update(int source, long delta);
}
