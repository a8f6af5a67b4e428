package com.ralvovo.imagephotogallery;

/**
 * Holds the listener that ActivityLayoutRunnable reports layouts to.
 */
public class ResizeHost {
    public ResizeListener listener;
}
