package com.ralvovo.imagephotogallery;

/**
 * Holds the animator that moves a lazy list's items when they change place. Plain stand-in of the
 * Compose lazy-layout state part the page measurer reads, so it compiles.
 */
public final class AnimatorHolder2 {
    public Object animator;

    /** Items that left the list but still animate out; drawn by the node attached below. */
    public final java.util.ArrayList disappearingItems = new java.util.ArrayList();

    /** The node that draws the disappearing items while attached; null otherwise. */
    public Object attachedNode;

    /** Ends the running item animations: no item is left animating out. */
    public void stopAnimations() {
        disappearingItems.clear();
    }
}
