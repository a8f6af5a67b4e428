package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of Compose's lazy-grid measure result so the code compiles: the first visible item,
 * its scroll offset and whether more content follows.
 */
public class GridMeasureResult {
    public final int firstVisibleItemIndex;
    public final int firstVisibleItemScrollOffset;
    public final boolean canScrollForward;

    public GridMeasureResult(int firstVisibleItemIndex, int firstVisibleItemScrollOffset, boolean canScrollForward) {
        this.firstVisibleItemIndex = firstVisibleItemIndex;
        this.firstVisibleItemScrollOffset = firstVisibleItemScrollOffset;
        this.canScrollForward = canScrollForward;
    }

    /** A copy shifted by delta pixels, or null when the shift needs a new measure pass (always here). */
    public GridMeasureResult copyWithOffset(int delta, boolean updateAnimations) {
        return null;
    }
}
