package com.ralvovo.imagephotogallery;

/**
 * Schedules the composition and measuring of one item ahead of time; the returned handle can
 * cancel it.
 */
public interface ItemPrefetcher {
    Object prefetch(int index, long constraints, boolean isHighPriority, PrefetchCompletion onCompleted);
}
