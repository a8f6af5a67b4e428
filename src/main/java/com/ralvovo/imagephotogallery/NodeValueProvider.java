package com.ralvovo.imagephotogallery;

/** A node that provides one value to the nodes that read it. */
public interface NodeValueProvider {
    Object getValue();
}
