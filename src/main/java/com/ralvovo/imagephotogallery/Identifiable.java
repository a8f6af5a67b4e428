package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of the interface TypedBinding implements: an id (TypedBinding's), and
 * a source and a target that subclasses give (TypefaceLoader's request and request id).
 */
public interface Identifiable {
    int getId();

    Object getSource();

    int getTarget();
}
