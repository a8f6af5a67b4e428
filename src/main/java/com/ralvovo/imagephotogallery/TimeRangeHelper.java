package com.ralvovo.imagephotogallery;

public final class TimeRangeHelper {
    public static final SharedUtils primaryPool = new SharedUtils(4);
    public static final InsetsListener2 secondaryPool = new InsetsListener2(4);

    /**
     * The end is always open at Long.MAX_VALUE. For example, mode 3 with time 500 gives 0 to MAX,
     * and mode 2 gives 500 to MAX.
     */
    public static TimeRange rangeFrom(int timeSelectMode, long selectTime) {
        // Bit 0 of the mask means no start time was given, so the range starts at 0
        return new TimeRange(
                (timeSelectMode & 1) != 0 ? 0L : selectTime,
                Long.MAX_VALUE
        );
    }
}
