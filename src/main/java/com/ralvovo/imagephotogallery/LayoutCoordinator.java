package com.ralvovo.imagephotogallery;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * Plain stand-in of a Compose node coordinator (a node's placeable in the layout tree) so the code
 * compiles: the density, direction and ruler values a placement scope reads, and the walk up to
 * its parent. The Compose engine itself does the real layout.
 */
public abstract class LayoutCoordinator {
    /** Set while the coordinator places only to find its alignment lines; rulers read NaN then. */
    public boolean inactive;
    /** Ruler values this coordinator provides, by ruler; null when it provides none. */
    public androidx.collection.ObjectFloatMap valueTable;

    public abstract float density();

    public abstract float scale();

    public abstract LayoutDirection getLayoutDirection();

    public abstract int getCoordinatorValue();

    public abstract LayoutCoordinator getParent();

    public abstract NodeCoordinates getCoordinates();

    public abstract Object getOwnerNode();

    /** Notes that ownerNode read holder's value here, so a change can re-place it. */
    public abstract void recordLookup(Object ownerNode, CallbackHolder holder);
}
