package com.ralvovo.imagephotogallery;

/**
 * A mutable reference that a lambda fills in and its creator reads afterwards (the role of
 * kotlin's Ref.ObjectRef in the flattened code).
 */
public final class DrawState {
    public Object value;
}
