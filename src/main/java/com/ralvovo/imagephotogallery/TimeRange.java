package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of the time span TimeRangeHelper.rangeFrom builds: a start and an end.
 */
public final class TimeRange {
    public final long start;
    public final long end;

    public TimeRange(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
