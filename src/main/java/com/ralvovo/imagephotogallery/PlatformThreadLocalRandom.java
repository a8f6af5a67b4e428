/*
 * Supplies random numbers from the calling thread's ThreadLocalRandom: getRandom feeds the
 * inherited nextBits, nextInt and nextLong, while nextLongInRange asks the thread's generator
 * directly, so threads share no generator state.
 */
package com.ralvovo.imagephotogallery;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class PlatformThreadLocalRandom extends PlatformRandom {
    @Override
    public final long nextLongInRange(long from, long until) {
        // nextLong throws IllegalArgumentException unless from is less than until; until is
        // exclusive.
        return java.util.concurrent.ThreadLocalRandom.current().nextLong(from, until);
    }

    @Override
    public final java.util.Random getRandom() {
        ThreadLocalRandom randomGenerators = ThreadLocalRandom.current();
        // Throws if current() ever yields null, naming "current(...)" as the expression.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(randomGenerators, "current(...)");
        return randomGenerators;
    }
}
