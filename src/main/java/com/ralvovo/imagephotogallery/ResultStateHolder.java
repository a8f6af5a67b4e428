package com.ralvovo.imagephotogallery;

/**
 * Holds the delegated indication node, null until assigned.
 */
public final class ResultStateHolder extends ContainerNode {
    public LayoutNode indication;
}
