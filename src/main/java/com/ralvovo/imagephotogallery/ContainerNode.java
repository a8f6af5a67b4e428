package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of a Compose delegating modifier node so the code compiles: a node that hands its
 * work to a chain of delegate nodes, starting at delegate.
 */
public abstract class ContainerNode extends LayoutNode {
    public LayoutNode delegate;
}
