/*
 * Adapts a DataSource3 scroller to ScrollLayoutInfo, so scroll-layout code can read bounds,
 * viewport size, offset, range and velocity, and can request animated scrolls. Every method reads
 * from or delegates to the wrapped scroller, and the boolean flag affects only getBounds.
 */
package com.ralvovo.imagephotogallery;

import kotlin.Unit;

public final class FlingScrollState implements ScrollLayoutInfo {
    public final boolean reverseLayout;
    public final DataSource3 scroller;

    public FlingScrollState(DataSource3 dataSource3, boolean z) {
        this.scroller = dataSource3;
        this.reverseLayout = z;
    }

    @Override
    public final RowColumnCount getBounds() {
        DataSource3 dataSource3 = this.scroller;
        // With the flag set, the total size becomes the first RowColumnCount value and 1 the
        // second; without it, the order is swapped.
        if (this.reverseLayout) {
            return new RowColumnCount(dataSource3.getTotalSize(), 1);
        }
        return new RowColumnCount(1, dataSource3.getTotalSize());
    }

    @Override
    public final float getViewportSize() {
        return AngleUtils.computeTotalDuration(this.scroller);
    }

    @Override
    public final Object animateTo(int i, AnimationContinuation continuation) {
        DataSource3 dataSource3 = this.scroller;
        ScrollAnimation scrollAnimation = new ScrollAnimation(dataSource3, 0.0f, i, null);
        Object animate = dataSource3.animate(CoroutineDispatchers.Default, scrollAnimation, continuation);
        // Returns the suspension marker so the caller suspends; an animation that completes at
        // once yields Unit.
        if (animate == SuspendSignal.COROUTINE_SUSPENDED) {
            return animate;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final int getOffset() {
        ScrollerState scrollerState = this.scroller;
        // Picks the half of the packed size that lies along the scroll axis
        return (int) (scrollerState.getConstraints().orientation == ScrollAxis.Vertical ? scrollerState.getConstraints().packedSize() & 4294967295L : scrollerState.getConstraints().packedSize() >> 32);
    }

    @Override
    public final int getTotalRange() {
        ScrollerState scrollerState = this.scroller;
        // The range runs from start to end, for example start -20 and end 300 give 20 + 300 = 320.
        return (-scrollerState.getConstraints().start) + scrollerState.getConstraints().end;
    }

    @Override
    public final float getVelocity() {
        DataSource3 dataSource3 = this.scroller;
        // Velocity is computed from the scroller's constraints together with its total size.
        return VelocityUtils.compute(dataSource3.getConstraints(), dataSource3.getTotalSize());
    }
}
