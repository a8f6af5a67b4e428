package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of Compose's lazy-layout prefetch request (precomposing and premeasuring an item
 * ahead of scrolling), so the flattened prefetch code compiles. The stand-in has no item to
 * prepare: it reports itself done on the first execute and never asks for more capacity.
 */
public final class PrefetchRequest {
    public boolean limitReached;
    public long sampleCount;
    public long limit;
    public SizeSource sizeSource;

    /** Refreshes sampleCount from the work done so far; the stand-in does none. */
    public void update() {
    }

    /** True while used (of the limit) leaves room for more work. */
    public boolean hasCapacity(long limit, long used) {
        return used < limit;
    }

    /** Does as much of the request as the deadline allows; false when nothing is left to do. */
    public boolean execute(Deadline deadline) {
        return false;
    }
}
