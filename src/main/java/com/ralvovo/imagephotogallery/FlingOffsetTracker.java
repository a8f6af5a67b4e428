package com.ralvovo.imagephotogallery;

import androidx.compose.ui.unit.LayoutDirection;

public final class FlingOffsetTracker implements ScrollOffsetSource {
    public final FlingDecay decay;
    public final TimeSource velocityProvider;
    public long lastVelocity;

    public FlingOffsetTracker(FlingDecay flingDecay, TimeSource timeSource) {
        this.decay = flingDecay;
        this.velocityProvider = timeSource;
        this.lastVelocity = 0L;
    }

    @Override
    public final long calculateOffset(androidx.compose.ui.unit.IntRect continuationHandle, long j10, LayoutDirection layoutDirection, long velocity) {
        long time = this.velocityProvider.currentTime();
        // An unspecified value falls back to the last known one
        if ((0x7fffffff7fffffffL & time) == 9205357640488583168L) {
            time = this.lastVelocity;
        }
        // This stores the value after fallback, so repeated unspecified readings keep reusing the
        // last specified one.
        this.lastVelocity = time;
        long decayOffset = this.decay.calculateDecay(velocity, 0L, layoutDirection);
        // The result is the current offset plus the converted time plus the decay offset.
        // The anchor's top-left corner, packed like the other offsets.
        long topLeft = ((long) continuationHandle.getLeft() << 32) | (continuationHandle.getTop() & 0xffffffffL);
        return IntOffset.plus(IntOffset.plus(topLeft, ContentRenderer.roundOffset(time)), decayOffset);
    }
}
