package com.ralvovo.imagephotogallery;

/**
 * A RandomBase that draws its numbers from a java.util.Random supplied by the subclass.
 */
public abstract class PlatformRandom extends RandomBase {
    public abstract java.util.Random getRandom();

    /** The upper bitCount bits of a random int; 0 bits give 0. */
    @Override
    public int nextBits(int bitCount) {
        return (getRandom().nextInt() >>> (32 - bitCount)) & (-bitCount >> 31);
    }

    @Override
    public int nextInt() {
        return getRandom().nextInt();
    }

    @Override
    public long nextLong() {
        return getRandom().nextLong();
    }
}
