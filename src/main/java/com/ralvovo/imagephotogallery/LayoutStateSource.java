package com.ralvovo.imagephotogallery;

/**
 * A layout state: the node that owns it and whether it is still pending.
 */
public interface LayoutStateSource {
    Object getOwner();

    boolean isPending();
}
