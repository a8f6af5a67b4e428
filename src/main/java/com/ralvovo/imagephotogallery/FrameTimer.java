package com.ralvovo.imagephotogallery;

public interface FrameTimer extends TimeCalculator {
    int getBaseMillis();

    int getExtraMillis();

    @Override
    default long toNanos(Frame first, Frame second, Frame third) {
        // The frames are ignored. For example, base 16 ms plus extra 4 ms gives 20,000,000 ns.
        return ((long) (getBaseMillis() + getExtraMillis())) * 1000000;
    }
}
