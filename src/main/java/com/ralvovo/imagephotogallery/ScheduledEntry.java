package com.ralvovo.imagephotogallery;

/**
 * An entry due at a point in time; entries run in order of time.
 */
public final class ScheduledEntry {
    public long time;
}
