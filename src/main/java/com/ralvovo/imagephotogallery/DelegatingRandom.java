package com.ralvovo.imagephotogallery;

import java.io.Serializable;

/**
 * Every call goes to the shared PLATFORM_RANDOM, so instances keep no random state of their own.
 */
public final class DelegatingRandom extends RandomBase implements Serializable {
    @Override
    public final int nextBits(int i) {
        return RandomBase.PLATFORM_RANDOM.nextBits(i);
    }

    @Override
    public final int nextInt() {
        return RandomBase.PLATFORM_RANDOM.nextInt();
    }

    @Override
    public final long nextLong() {
        return RandomBase.PLATFORM_RANDOM.nextLong();
    }

    @Override
    public final long nextLongInRange(long j, long j2) {
        return RandomBase.PLATFORM_RANDOM.nextLongInRange(j, j2);
    }
}
