package com.ralvovo.imagephotogallery;

/** Marks an object that may be shared between callers as one instance. */
public interface Shareable {
}
