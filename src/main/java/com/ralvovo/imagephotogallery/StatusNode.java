package com.ralvovo.imagephotogallery;

/** A node visited in a traversal; matches is true for the node being looked for. */
public class StatusNode {
    public boolean matches;
}
