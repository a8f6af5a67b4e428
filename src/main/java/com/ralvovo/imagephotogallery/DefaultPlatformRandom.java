/*
 * Gives a PlatformRandom backed by the calling thread's ThreadLocalRandom.
 */
package com.ralvovo.imagephotogallery;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Draws from the current thread's ThreadLocalRandom.
 */
public final class DefaultPlatformRandom extends PlatformRandom {
    @Override
    public Random getRandom() {
        // It is fetched on each call, so each thread uses its own generator.
        return ThreadLocalRandom.current();
    }
}
