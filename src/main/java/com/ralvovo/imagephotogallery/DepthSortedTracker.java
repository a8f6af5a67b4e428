/*
 * Keeps a tree of HitPathNode entries under nodeTree. trackNodes builds it from per-pointer lists
 * of LayoutNodes, and dispatchPointerEvent walks it when a pointer event arrives. Dispatch runs a
 * main pass over every top-level child, then a final pass, then lets nodeTree finish. While those
 * passes run, the isDispatching flag makes removeNode and scheduleRemeasure record their work in
 * removalList and the pending flags, which are drained once dispatch ends. pendingByTime is
 * scratch state used only inside trackNodes.
 */
package com.ralvovo.imagephotogallery;

import java.util.List;

/**
 * Tracks pointer-input nodes as a tree of HitPathNode. Removals and remeasures requested during
 * dispatch are queued and applied once it ends.
 */
public final class DepthSortedTracker {
    /**
     * Passed to nodeTree.prepareDispatch on every dispatch.
     */
    public final BitTreeNode owner;
    /**
     * Holds LayoutNodes whose removal was requested while isDispatching was set; they are
     * processed in insertion order and then cleared.
     */
    public final androidx.collection.MutableObjectList removalList;
    public final NodeTree nodeTree;
    /**
     * True only from a successful prepareDispatch until both passes and finishDispatch are done.
     */
    public boolean isDispatching;
    /**
     * Keyed by the long pointer id passed to trackNodes; each value lists the HitPathNodes that id
     * touched in the current call.
     */
    public final androidx.collection.MutableLongObjectMap pendingByTime;
    public boolean hasPendingRemovals;
    public boolean hasPendingRemeasure;
    /**
     * When set, dispatch empties nodeTree's top-level children after draining, and
     * scheduleRemeasure keeps them in place after cancelling them.
     */
    public boolean hasPendingSemantics;

    public DepthSortedTracker(BitTreeNode root) {
        this.owner = root;
        this.removalList = new androidx.collection.MutableObjectList();
        this.nodeTree = new NodeTree();
        this.pendingByTime = new androidx.collection.MutableLongObjectMap(10);
    }

    /**
     * Returns false, with no flags touched, when prepareDispatch rejects the event; otherwise
     * returns whether either pass reported handling.
     */
    public final boolean dispatchPointerEvent(PointerEventBatch event, boolean z) {
        if (!nodeTree.prepareDispatch(event.changes, owner, event, z)) {
            return false;
        }
        // Set before the passes so that removeNode or scheduleRemeasure calls made during them are
        // queued instead of changing the children being iterated.
        isDispatching = true;
        IndexMap children = nodeTree.children;
        Object[] content = children.content;
        int count = children.size;
        boolean mainHandled = false;
        for (int i = 0; i < count; i++) {
            // The call sits before || so every child is visited even after an earlier one reports
            // handled; the final pass below uses the same form.
            mainHandled = ((HitPathNode) content[i]).dispatchMain(event, z) || mainHandled;
        }
        Object[] finalContent = children.content;
        int finalCount = children.size;
        boolean finalHandled = false;
        for (int i = 0; i < finalCount; i++) {
            finalHandled = ((HitPathNode) finalContent[i]).dispatchFinal(event) || finalHandled;
        }
        nodeTree.finishDispatch(event);
        boolean handled = mainHandled || finalHandled;
        // Cleared before draining so the removeNode and scheduleRemeasure calls below take their
        // immediate path rather than queueing again.
        isDispatching = false;
        if (hasPendingRemovals) {
            hasPendingRemovals = false;
            androidx.collection.MutableObjectList removals = removalList;
            int n = removals.getSize();
            for (int i = 0; i < n; i++) {
                // Each queued node now gets the full tree-walk removal.
                removeNode((LayoutNode) removals.get(i));
            }
            // Emptied so the next dispatch starts with no queued removals.
            removals.clear();
        }
        if (hasPendingRemeasure) {
            hasPendingRemeasure = false;
            // Runs with isDispatching false, so it cancels the top-level children at once.
            scheduleRemeasure();
        }
        if (hasPendingSemantics) {
            hasPendingSemantics = false;
            nodeTree.children.clear();
        }
        return handled;
    }

    /**
     * Outside dispatch, calls cancel on each top-level child only, not on deeper entries, then
     * empties the top level unless hasPendingSemantics is set.
     */
    public final void scheduleRemeasure() {
        if (isDispatching) {
            hasPendingRemeasure = true;
            return;
        }
        NodeTree tree = nodeTree;
        IndexMap children = tree.children;
        Object[] content = children.content;
        int count = children.size;
        for (int i = 0; i < count; i++) {
            ((HitPathNode) content[i]).cancel();
        }
        if (hasPendingSemantics) {
            hasPendingSemantics = true;
        } else {
            tree.children.clear();
        }
    }

    /**
     * Depth-first walk over the whole tree using tree.stack. Each entry whose node equals the
     * given one is removed from its parent and cancelled, and its subtree is not visited; every
     * other entry is pushed and inspected later.
     */
    public final void removeNode(LayoutNode node) {
        if (isDispatching) {
            hasPendingRemovals = true;
            removalList.add(node);
            return;
        }
        NodeTree tree = nodeTree;
        androidx.collection.MutableObjectList stack = tree.stack;
        // The shared stack is cleared first so entries left over from an earlier walk are not
        // revisited.
        stack.clear();
        stack.add(tree);
        while (stack.isNotEmpty()) {
            NodeTree current = (NodeTree) stack.removeAt(stack.getSize() - 1);
            int i = 0;
            // After a removal, i is not advanced, so slot i is examined again with whatever entry
            // now occupies it.
            while (i < current.children.size) {
                HitPathNode pending = (HitPathNode) current.children.content[i];
                if (Preconditions2.areEqual(pending.node, node)) {
                    current.children.remove(pending);
                    pending.cancel();
                } else {
                    stack.add(pending);
                    i++;
                }
            }
        }
    }

    /**
     * Records one pointer's hit path. Each attached node in list becomes a child of the previous
     * attached one, so list order gives the path downward, and detached nodes are skipped.
     * Example: the tree holds A→B and the list is [A,B,C]. A and B are found and reused, each
     * getting id j. C is not under B, so reuse stops and a new C entry is added under B. When z is
     * set, the touched entries are collected per id for pruning afterwards.
     */
    public final void trackNodes(long j, boolean z, List list) {
        NodeTree pendingObservations = nodeTree;
        int size = list.size();
        NodeTree trackedListeners = pendingObservations;
        boolean reuseExisting = true;
        for (int i = 0; i < size; i++) {
            LayoutNode node = (LayoutNode) list.get(i);
            if (node.isAttached()) {
                // The detach callback is installed on every attached node on each call, reused or
                // new.
                node.setDetachedListener$ui(new DispatchLambda2(7, this, node));
                HitPathNode existingIndex = null;
                if (reuseExisting) {
                    IndexMap children = trackedListeners.children;
                    Object[] content = children.content;
                    int count = children.size;
                    // Searches only the children of the current level, not deeper entries.
                    for (int k = 0; k < count; k++) {
                        HitPathNode tracked = ((HitPathNode) content[k]);
                        if (Preconditions2.areEqual(tracked.node, node)) {
                            existingIndex = tracked;
                            break;
                        }
                    }
                    if (existingIndex != null) {
                        existingIndex.reused = true;
                        existingIndex.pointerIds.add(j);
                        if (z) {
                            Object entry = pendingByTime.get(j);
                            if (entry == null) {
                                entry = new androidx.collection.MutableObjectList();
                                pendingByTime.set(j, entry);
                            }
                            androidx.collection.MutableObjectList track = (androidx.collection.MutableObjectList) entry;
                            track.add(existingIndex);
                        }
                    } else {
                        // After the first miss no further lookups happen, because every later node
                        // goes under a freshly created entry that has no children.
                        reuseExisting = false;
                    }
                }
                if (existingIndex == null) {
                    existingIndex = new HitPathNode(node);
                    existingIndex.pointerIds.add(j);
                    if (z) {
                        Object entry = pendingByTime.get(j);
                        if (entry == null) {
                            entry = new androidx.collection.MutableObjectList();
                            pendingByTime.set(j, entry);
                        }
                        androidx.collection.MutableObjectList track = (androidx.collection.MutableObjectList) entry;
                        track.add(existingIndex);
                    }
                    trackedListeners.children.add(existingIndex);
                }
                // Descends, so the next attached node is matched against or added under this
                // entry.
                trackedListeners = existingIndex;
            }
        }
        if (z) {
            long[] keys = pendingByTime.keys;
            Object[] values = pendingByTime.values;
            long[] metadata = pendingByTime.metadata;
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                // Walk the occupied slots of each 8-slot metadata group
                while (true) {
                    long word = metadata[group];
                    if (((((~word) << 7) & word) & (-9187201950435737472L)) != -9187201950435737472L) {
                        int slotWidth = 8;
                        // slots is 8 for every group before the last and 7 for the last: with
                        // lastGroup 2, group 0 gives ~(-2) = 1, and 1 >>> 31 = 0, so 8; group 2
                        // gives ~0 = -1, and -1 >>> 31 = 1, so 7.
                        int slots = 8 - ((~(group - lastGroup)) >>> 31);
                        for (int slot = 0; slot < slots; slot++) {
                            // A low byte below 128 marks an occupied slot whose key and value are
                            // read.
                            if ((word & 255) < 128) {
                                int index = (group << 3) + slot;
                                long pointerId = keys[index];
                                androidx.collection.MutableObjectList hits = (androidx.collection.MutableObjectList) values[index];
                                IndexMap children = nodeTree.children;
                                Object[] content = children.content;
                                int count = children.size;
                                for (int k = 0; k < count; k++) {
                                    ((HitPathNode) content[k]).pruneIds(pointerId, hits);
                                }
                            }
                            word >>= slotWidth;
                        }
                        // Only the last group scans fewer than 8 slots, so a short count ends the
                        // walk.
                        if (slots != slotWidth) {
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            }
        }
        // Cleared on every call so no lists carry over; when z is false nothing was written here
        // in this call.
        pendingByTime.clear();
    }
}
