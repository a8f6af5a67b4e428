/*
 * Links nodes that each belong to a ConstraintHolder into a graph: a node has a fixed kind, may
 * point to one parent, and keeps a set of the nodes that point to it. attachTo checks a link with
 * isCompatible unless forced, then registers this node in the parent's children set; detach
 * removes it from that set and resets the node. getOffset picks the margin from the visibility of
 * both owners. getLinkedNode finds the paired node on the same owner, which hasOpenDependency uses
 * to test the children.
 */
package com.ralvovo.imagephotogallery;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class ConstraintNode {
    public final int kind;
    public NodeVariable extra;
    public boolean hasLevel;
    public int level;
    public final ConstraintHolder owner;
    public ConstraintNode parent;
    /**
     * Created on the first attach and set back to null when the last child detaches, so null means
     * there are no children.
     */
    public HashSet children = null;
    public int offset = 0;
    /**
     * Integer.MIN_VALUE means no cached offset; getOffset then uses offset.
     */
    public int cachedOffset = Integer.MIN_VALUE;

    /**
     * The side argument becomes kind, the value that every compatibility and pairing switch reads.
     */
    public ConstraintNode(ConstraintHolder owner, int side) {
        this.owner = owner;
        this.kind = side;
    }

    // Whether a node of this kind may be attached to the given node.
    public final boolean isCompatible(ConstraintNode to) {
        if (to == null) {
            return false;
        }
        ConstraintHolder toOwner = to.owner;
        int toTarget = to.kind;
        // A target of the same kind is accepted, except kind 6, which needs hasBaseline on both
        // owners.
        if (toTarget == this.kind) {
            if (this.kind != 6 || (toOwner.hasBaseline && this.owner.hasBaseline)) {
                return true;
            }
            return false;
        }
        // Different kinds are decided by the ordinal that AnalyticsLogger gives for this kind,
        // while the target is still compared by its raw kind value.
        switch (AnalyticsLogger.ordinal(this.kind)) {
            case 0:
            case 7:
            case 8:
                return false;
            case 1:
            case 3:
                boolean horizontalSide = toTarget == 2 || toTarget == 4;
                // An ol1 owner also accepts target kind 8 here, and kind 9 in the next branch.
                if (toOwner instanceof ol1) {
                    if (horizontalSide || toTarget == 8) {
                        return true;
                    }
                    return false;
                }
                return horizontalSide;
            case 2:
            case 4:
                boolean verticalSide = toTarget == 3 || toTarget == 5;
                if (toOwner instanceof ol1) {
                    if (verticalSide || toTarget == 9) {
                        return true;
                    }
                    return false;
                }
                return verticalSide;
            case 5:
                // Accepts any target kind except 2 and 4.
                return (toTarget == 2 || toTarget == 4) ? false : true;
            case 6:
                return !(toTarget == 6 || toTarget == 8 || toTarget == 9);
            default:
                // An ordinal outside 0 to 8 fails with the side's name from GalleryHelpersKt.
                throw new AssertionError(GalleryHelpersKt.constraintSideName(this.kind));
        }
    }

    /**
     * Ignores the boolean from attachTo, so an incompatible target leaves this node unchanged
     * without any signal.
     */
    public final void attach(ConstraintNode constraintAnchor, int offset) {
        attachTo(constraintAnchor, offset, Integer.MIN_VALUE, false);
    }

    // A null target detaches; otherwise the link is made if forced or compatible.
    public final boolean attachTo(ConstraintNode constraintAnchor, int offset, int cachedOffset, boolean force) {
        if (constraintAnchor == null) {
            detach();
            return true;
        } else if (force || isCompatible(constraintAnchor)) {
            // The parent is replaced directly; only detach removes this node from an earlier
            // parent's children set.
            this.parent = constraintAnchor;
            if (this.parent.children == null) {
                this.parent.children = new HashSet();
            }
            HashSet hashSet = this.parent.children;
            if (hashSet != null) {
                hashSet.add(this);
            }
            this.offset = offset;
            this.cachedOffset = cachedOffset;
            return true;
        } else {
            return false;
        }
    }

    /**
     * Passes each child's owner to GroupingHelper.findDependents with the orientation, list and
     * group; with no children it does nothing.
     */
    public final void collectChildren(int orientation, NodeGroup group, ArrayList groups) {
        HashSet hashSet = this.children;
        if (hashSet != null) {
            Iterator it = hashSet.iterator();
            while (it.hasNext()) {
                GroupingHelper.findDependents(((ConstraintNode) it.next()).owner, orientation, groups, group);
            }
        }
    }

    /**
     * Returns 0 until setLevel runs, and again after detach clears hasLevel.
     */
    public final int getLevel() {
        if (this.hasLevel) {
            return this.level;
        }
        return 0;
    }

    /**
     * Pairs ordinal 1 with the owner's right node, 2 with bottom, 3 with left and 4 with top; the
     * other ordinals give null.
     */
    public final ConstraintNode getLinkedNode() {
        switch (AnalyticsLogger.ordinal(this.kind)) {
            case 0:
            case 5:
            case 6:
            case 7:
            case 8:
                return null;
            case 1:
                return this.owner.rightNode;
            case 2:
                return this.owner.bottomNode;
            case 3:
                return this.owner.leftNode;
            case 4:
                return this.owner.topNode;
            default:
                throw new AssertionError(GalleryHelpersKt.constraintSideName(this.kind));
        }
    }

    // Visibility 8 means gone; a gone target switches to the cached offset when one is set.
    public final int getOffset() {
        if (this.owner.visibility == 8) {
            return 0;
        }
        // Example: offset 8 and cachedOffset 0 give 0 when the parent's owner is gone (visibility
        // 8), and 8 when that owner is visible or there is no parent.
        int i = this.cachedOffset;
        if (i == Integer.MIN_VALUE) {
            return this.offset;
        }
        ConstraintNode target = this.parent;
        if (target == null || target.owner.visibility != 8) {
            return this.offset;
        }
        return i;
    }

    /**
     * Checks each child's linked node and returns true on the first one that is attached; no
     * children gives false.
     */
    public final boolean hasOpenDependency() {
        HashSet hashSet = this.children;
        if (hashSet == null) {
            return false;
        }
        Iterator it = hashSet.iterator();
        while (it.hasNext()) {
            if (((ConstraintNode) it.next()).getLinkedNode().isAttached()) {
                return true;
            }
        }
        return false;
    }

    public final boolean isAttached() {
        return this.parent != null;
    }

    /**
     * Removes this node from its parent's set and drops the set once it is empty, then resets the
     * link, offsets and level.
     */
    public final void detach() {
        ConstraintNode target = this.parent;
        if (target != null) {
            HashSet hashSet = target.children;
            if (hashSet != null) {
                hashSet.remove(this);
                if (this.parent.children.size() == 0) {
                    this.parent.children = null;
                }
            }
        }
        // The children keep their own parent link; only this node's reference to them is dropped.
        this.children = null;
        this.parent = null;
        this.offset = 0;
        this.cachedOffset = Integer.MIN_VALUE;
        this.hasLevel = false;
        this.level = 0;
    }

    /**
     * Creates a NodeVariable with argument 1 on first use and resets that same instance on later
     * calls.
     */
    public final void ensureExtra() {
        NodeVariable variable = this.extra;
        if (variable == null) {
            this.extra = new NodeVariable(1);
        } else {
            variable.reset();
        }
    }

    /**
     * Also sets hasLevel, so getLevel starts returning this value.
     */
    public final void setLevel(int i) {
        this.level = i;
        this.hasLevel = true;
    }

    @Override
    public final String toString() {
        // Prints as debugName:sideName, with the side name taken from GalleryHelpersKt.
        return this.owner.debugName + ":" + GalleryHelpersKt.constraintSideName(this.kind);
    }
}
