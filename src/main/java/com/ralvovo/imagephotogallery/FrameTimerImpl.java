/*
 * FrameTimer whose two millisecond values are fixed at construction; the getters return them
 * unchanged, with no range check, so zero or negative values pass through.
 */
package com.ralvovo.imagephotogallery;

/**
 * FrameTimer with fixed base and extra times in milliseconds.
 */
public final class FrameTimerImpl implements FrameTimer {
    public final int baseMillis;
    public final int extraMillis;

    public FrameTimerImpl(int baseMillis, int extraMillis) {
        this.baseMillis = baseMillis;
        this.extraMillis = extraMillis;
    }

    @Override
    public int getBaseMillis() {
        return this.baseMillis;
    }

    @Override
    public int getExtraMillis() {
        return this.extraMillis;
    }
}
