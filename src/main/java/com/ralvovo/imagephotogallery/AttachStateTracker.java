/*
 * Node that records its attachment: onAttach sets the public attached flag, onDetach clears it,
 * and toString returns a fixed label.
 */
package com.ralvovo.imagephotogallery;

public final class AttachStateTracker extends AttachableNode {
    public boolean attached;

    @Override
    public final void onAttach() {
        this.attached = true;
    }

    @Override
    public final void onDetach() {
        this.attached = false;
    }

    @Override
    public final String toString() {
        return "<tail>";
    }
}
