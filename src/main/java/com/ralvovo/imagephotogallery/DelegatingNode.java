/*
 * A Compose modifier node that routes enter, move, exit, change and drop events through a chain of
 * nodes of its own kind. onMoved finds the descendant under the event by traversing nodes that
 * share TRAVERSE_KEY, stores it in primary, and sends enter and exit calls as that target changes.
 * When no primary is set, secondary takes the events instead. onExited clears primary, and
 * onDetach clears both links.
 */
package com.ralvovo.imagephotogallery;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.TraversableNode;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DelegatingNode extends Modifier.Node implements TraversableNode, PlaybackListener {

    /** Key shared by all nodes of this kind, so traversals find one another. */
    public static final Object TRAVERSE_KEY = new Object();

    public final Function1 callback;
    public DelegatingNode primary;
    /**
     * Written only by onPosition with the latest position it receives.
     */
    public long timestamp;
    public DelegatingNode secondary;

    public DelegatingNode() {
        callback = null;
        timestamp = 0L;
    }

    @Override
    public final Object getTraverseKey() {
        return TRAVERSE_KEY;
    }

    @Override
    public final void onPosition(long position) {
        timestamp = position;
    }

    /**
     * A drop goes to primary when one is set, otherwise to secondary; with neither set, the drop
     * is not handled and false is returned.
     */
    public final boolean onDrop(TaggedHolder pointerEvent) {
        DelegatingNode primaryNode = primary;
        if (primaryNode == null) {
            DelegatingNode secondaryNode = secondary;
            return secondaryNode != null ? secondaryNode.onDrop(pointerEvent) : false;
        } else {
            return primaryNode.onDrop(pointerEvent);
        }
    }

    /**
     * Unlike onDrop, this prefers secondary and only falls back to primary when secondary is null.
     */
    public final void onChanged(TaggedHolder pointerEvent) {
        DelegatingNode secondaryNode = secondary;
        if (secondaryNode == null) {
            DelegatingNode primaryNode = primary;
            if (primaryNode != null) {
                primaryNode.onChanged(pointerEvent);
            }
        } else {
            secondaryNode.onChanged(pointerEvent);
        }
    }

    public final void onEntered(TaggedHolder pointerEvent) {
        DelegatingNode secondaryNode = secondary;
        if (secondaryNode == null) {
            DelegatingNode primaryNode = primary;
            if (primaryNode != null) {
                primaryNode.onEntered(pointerEvent);
            }
        } else {
            secondaryNode.onEntered(pointerEvent);
        }
    }

    /**
     * Both links are told about the exit. Clearing primary afterwards means the next onMoved
     * treats any target it finds as newly entered.
     */
    public final void onExited(TaggedHolder pointerEvent) {
        DelegatingNode secondaryNode = secondary;
        if (secondaryNode != null) {
            secondaryNode.onExited(pointerEvent);
        }
        DelegatingNode primaryNode = primary;
        if (primaryNode != null) {
            primaryNode.onExited(pointerEvent);
        }
        primary = null;
    }

    public final void onMoved(TaggedHolder pointerEvent) {
        DelegatingNode oldPrimary = primary;
        DelegatingNode newPrimary;
        // While the event still lies inside the current target, that target is kept and no
        // traversal is needed.
        if (oldPrimary != null && BoundsUtils.containsPosition(oldPrimary, NodeUtils.positionOf(pointerEvent))) {
            newPrimary = oldPrimary;
        } else {
            TraversableNode pointerInput = null;
            // The traversal runs only while attached, so a detached node finds no target. The
            // lambda leaves its find in officeState.value, which is read back here.
            if (getNode().isAttached()) {
                DrawState officeState = new DrawState();
                androidx.compose.ui.node.TraversableNodeKt.traverseDescendants(this, new SwitchFunctionLambda(officeState, this, pointerEvent, 4));
                pointerInput = (TraversableNode) officeState.value;
            }
            newPrimary = (DelegatingNode) pointerInput;
        }
        // There are five cases. A first target: enter and move it, then exit secondary. A lost
        // target: enter and move secondary, then exit the old one. A different target: enter the
        // new one and exit the old. The same target: move it. No target before or after: move
        // secondary.
        if (newPrimary != null && oldPrimary == null) {
            newPrimary.onEntered(pointerEvent);
            newPrimary.onMoved(pointerEvent);
            DelegatingNode secondaryNode = secondary;
            if (secondaryNode != null) {
                secondaryNode.onExited(pointerEvent);
            }
        } else if (newPrimary == null && oldPrimary != null) {
            DelegatingNode secondaryNode = secondary;
            if (secondaryNode != null) {
                secondaryNode.onEntered(pointerEvent);
                secondaryNode.onMoved(pointerEvent);
            }
            oldPrimary.onExited(pointerEvent);
        } else if (!Intrinsics.areEqual(newPrimary, oldPrimary)) {
            if (newPrimary != null) {
                newPrimary.onEntered(pointerEvent);
                newPrimary.onMoved(pointerEvent);
            }
            if (oldPrimary != null) {
                oldPrimary.onExited(pointerEvent);
            }
        } else if (newPrimary != null) {
            newPrimary.onMoved(pointerEvent);
        } else {
            DelegatingNode secondaryNode = secondary;
            if (secondaryNode != null) {
                secondaryNode.onMoved(pointerEvent);
            }
        }
        // Stored so that the next call can compare against this target.
        primary = newPrimary;
    }

    @Override
    public final void onDetach() {
        secondary = null;
        primary = null;
    }
}
