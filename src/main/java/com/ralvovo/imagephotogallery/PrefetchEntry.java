package com.ralvovo.imagephotogallery;

/**
 * One queued prefetch request with its priority; the scheduler's queue runs higher priorities
 * first.
 */
public final class PrefetchEntry {
    public final int priority;
    public final PrefetchRequest request;

    public PrefetchEntry(int priority, PrefetchRequest request) {
        this.priority = priority;
        this.request = request;
    }
}
