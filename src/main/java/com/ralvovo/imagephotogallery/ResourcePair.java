package com.ralvovo.imagephotogallery;

import androidx.compose.foundation.MutatePriority;

/**
 * Pairs a MutatePriority with its Job. Both are fixed at construction.
 */
public final class ResourcePair {
    public final MutatePriority keyRef;
    public final Job valueHolder;

    public ResourcePair(MutatePriority resourceKey, Job job) {
        this.keyRef = resourceKey;
        this.valueHolder = job;
    }
}
