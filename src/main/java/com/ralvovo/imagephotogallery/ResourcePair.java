package com.ralvovo.imagephotogallery;

/**
 * Pairs a ResourceKey with its Job. Both are fixed at construction.
 */
public final class ResourcePair {
    public final ResourceKey keyRef;
    public final Job valueHolder;

    public ResourcePair(ResourceKey resourceKey, Job job) {
        this.keyRef = resourceKey;
        this.valueHolder = job;
    }
}
