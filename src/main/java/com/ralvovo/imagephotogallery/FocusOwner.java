package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of Compose's focus owner, so the code compiles: the root focus node of the tree
 * and the node that has focus now.
 */
public class FocusOwner {
    public PairItem root;
    public PairItem activeFocus;

    public PairItem getActiveFocus() {
        return activeFocus;
    }
}
