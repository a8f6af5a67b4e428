package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of the interface TypedBinding implements, in the shape of Compose's Font (whose
 * style and loading-strategy getters have value-class-mangled names Java can't implement): an id
 * (TypedBinding's), and a source and a target that subclasses give (TypefaceLoader's request and
 * request id).
 */
public interface Identifiable {
    int getId();

    Object getSource();

    int getTarget();
}
