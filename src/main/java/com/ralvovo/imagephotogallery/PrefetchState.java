package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of Compose's lazy-layout prefetch state, so the code compiles: it holds the
 * prefetcher in use, null while none is installed.
 */
public final class PrefetchState {
    public Object value;
}
