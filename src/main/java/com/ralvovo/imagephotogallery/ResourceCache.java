package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of the disk cache whose journal writes go through SafeForwardingSink so the code
 * compiles: failed records that a journal write threw (ActionDispatcher4 kind 17).
 */
public final class ResourceCache {
    public boolean failed;
}
