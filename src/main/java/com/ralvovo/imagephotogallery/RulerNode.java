package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of the Compose layout coordinator that rulers are provided for (a Compose UI
 * internal) so the code compiles: its coordinates, the node that owns it and that node's
 * placement tracking.
 */
public abstract class RulerNode {
    /** Told when the node's placement was read again. */
    public interface PlacementTracker {
        void update();
    }

    public PlacementTracker placementTracker;

    public abstract BitTreeNode getCoordinates();

    public abstract RulerNode getOwnerNode();
}
