package com.ralvovo.imagephotogallery;

public final class SampleCounter {
    public int count;
    public long fourth;
    public long second;
    public long third;
    public long total;

    // A quarter of the new value plus three quarters of the previous one, or the new value if there is no previous one.
    public static long scaledSum(long j, long j2) {
        // For j=100 and j2=200, the result is 25 + 150 = 175. Each quarter is truncated by integer
        // division.
        return j2 == 0 ? j : (j / 4) + ((j2 / 4) * 3);
    }
}
