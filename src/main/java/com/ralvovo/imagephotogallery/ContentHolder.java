/*
 * A ContainerNode that is also a ContentNode and carries one mutable LayoutOwner reference.
 */
package com.ralvovo.imagephotogallery;

public final class ContentHolder extends ContainerNode implements ContentNode {
    public LayoutOwner contentHolder;
}
