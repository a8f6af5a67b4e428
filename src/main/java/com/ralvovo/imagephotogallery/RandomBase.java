/*
 * Base for random sources that builds nextLongInRange from nextBits, nextInt and nextLong. Its
 * static setup picks a platform-backed default by API level and uses DefaultPlatformRandom when
 * the level is unknown.
 */
package com.ralvovo.imagephotogallery;

public abstract class RandomBase {
    public static final DelegatingRandom Default = new DelegatingRandom();
    public static final PlatformRandom defaultRandom;

    static {
        Integer level = PlatformVersion.level;
        // versions below 34 use the fallback implementation
        defaultRandom = level != null && level.intValue() < 34 ? new ThreadLocalRandomSource() : new DefaultPlatformRandom();
    }

    public abstract int nextBits(int i);

    public abstract int nextInt();

    public abstract long nextLong();

    /**
     * Returns a value in [j, j2) and throws when the range is empty. A span that fits in a
     * positive long is sampled without bias; otherwise whole longs are drawn until one falls
     * inside the range.
     */
    public long nextLongInRange(long j, long j2) {
        if (j2 <= j) {
            Long l = j;
            Long l2 = j2;
            throw new IllegalArgumentException(("Random range is empty: [" + l + ", " + l2 + ").").toString());
        }
        long j3 = j2 - j;
        if (j3 > 0) {
            long nextLong;
            if (((-j3) & j3) == j3) {
                // power-of-two span: take exactly the needed number of bits
                int i = (int) j3;
                int i2 = (int) (j3 >>> 32);
                if (i != 0) {
                    // For span 8 the bit count is 31 minus 28 leading zeros, so 3 bits give 0 to
                    // 7.
                    nextLong = nextBits(31 - Integer.numberOfLeadingZeros(i)) & 4294967295L;
                } else if (i2 != 1) {
                    nextLong = (((long) nextBits(31 - Integer.numberOfLeadingZeros(i2))) << 32) + (nextInt() & 4294967295L);
                } else {
                    nextLong = nextInt() & 4294967295L;
                }
            } else {
                long nextLong2;
                do {
                    nextLong2 = nextLong() >>> 1;
                    nextLong = nextLong2 % j3;
                } while ((j3 - 1) + (nextLong2 - nextLong) < 0);
            }
            return nextLong + j;
        }
        long nextLong3;
        do {
            nextLong3 = nextLong();
        } while (j > nextLong3 || nextLong3 >= j2);
        return nextLong3;
    }
}
