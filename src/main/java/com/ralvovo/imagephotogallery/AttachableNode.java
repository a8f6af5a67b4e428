package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in for a node of a UI element chain that is told when it joins the tree and when it
 * leaves it; both hooks do nothing unless a node overrides them.
 */
public abstract class AttachableNode {
    public void onAttach() {
    }

    public void onDetach() {
    }
}
