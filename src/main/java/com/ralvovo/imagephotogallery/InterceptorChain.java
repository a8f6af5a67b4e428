package com.ralvovo.imagephotogallery;

/**
 * The state of one pass through the image interceptors.
 */
public final class InterceptorChain {
    public final ImageRequest request;
    public final boolean isPlaceholderCached;

    public InterceptorChain(ImageRequest request, boolean isPlaceholderCached) {
        this.request = request;
        this.isPlaceholderCached = isPlaceholderCached;
    }
}
