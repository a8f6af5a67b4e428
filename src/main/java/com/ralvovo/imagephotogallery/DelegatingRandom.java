/*
 * Random implementation with no state of its own: every shown method forwards to
 * RandomBase.defaultRandom, so all instances share that generator's sequence.
 */
package com.ralvovo.imagephotogallery;

import java.io.Serializable;

public final class DelegatingRandom extends RandomBase implements Serializable {
    @Override
    public final int nextBits(int i) {
        return RandomBase.defaultRandom.nextBits(i);
    }

    @Override
    public final int nextInt() {
        return RandomBase.defaultRandom.nextInt();
    }

    @Override
    public final long nextLong() {
        return RandomBase.defaultRandom.nextLong();
    }

    @Override
    public final long nextLongInRange(long j, long j2) {
        // Passes both bounds through unchanged, so range checks are left to defaultRandom.
        return RandomBase.defaultRandom.nextLongInRange(j, j2);
    }
}
