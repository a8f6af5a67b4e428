package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of Compose's lazy-layout prefetcher, so the code compiles: what it prefetches
 * with, and whether it is on.
 */
public final class PrefetchSession {
    public Object memoizer;
    public Object request;
    public Object requester;
    public boolean enabled;
}
