/*
 * One rectangle listener registered for a layout node. Entries sharing a key are chained through
 * next in the scheduler's entries map, and other entries sit in a list starting at the scheduler's
 * head. dispatch reports the node's rectangle relative to its outermost coordinator to the
 * listener, stamped with the scheduler's current time. remove unlinks the entry from whichever
 * chain holds it. It deactivates the node's rect in the registry only when the removed entry was
 * the last one for its key.
 */
package com.ralvovo.imagephotogallery;

public final class ScheduledNode {
    public final NodeScheduler scheduler;
    public final int key;
    public final long interval;
    public final NodeHandle nodeHandle;
    public final RectListener listener;
    public long startTime;
    public long lastTime;
    /**
     * Next entry with the same key, or next entry in the scheduler's head list.
     */
    public ScheduledNode next;
    public long scheduledTime;
    public long lastEventTime;

    public ScheduledNode(NodeScheduler scheduler, int key, long interval, NodeHandle nodeHandle, RectListener listener) {
        this.scheduler = scheduler;
        this.key = key;
        this.interval = interval;
        this.nodeHandle = nodeHandle;
        this.listener = listener;
        this.scheduledTime = Long.MIN_VALUE;
        this.lastEventTime = -1L;
    }

    /**
     * j and j2 are packed top-left and bottom-right offsets; j3, j4 and the array are passed
     * through unchanged.
     */
    public final void dispatch(long j, long j2, long j3, long j4, float[] fArr) {
        RectInfo rectInfo;
        NodeHandle nodeHandle = this.nodeHandle;
        long j5 = this.scheduler.currentTime;
        Coordinator coordinator = NodeLookup.requireCoordinator(nodeHandle, 2);
        LayoutNodeHolder layoutNode = NodeLookup.requireLayoutNode(nodeHandle);
        // A detached node produces no rectangle, and the listener is not called.
        if (!layoutNode.isAttached()) {
            rectInfo = null;
        } else {
            NodeChain nodeChain = layoutNode.nodes;
            // When the given coordinator is not the outermost one, its top-left is mapped into the
            // outer coordinator's space and j2 is not used.
            if (nodeChain.outerCoordinator != coordinator) {
                // Offsets are packed as two 32-bit halves of a long.
                long xBits = Float.floatToRawIntBits((int) (j >> 32));
                int yBits = Float.floatToRawIntBits((int) (j & 4294967295L));
                long size = coordinator.size;
                Coordinator outer = nodeChain.outerCoordinator;
                outer.getClass();
                long topLeft = DurationFormatter.roundOffset(outer.localPositionOf(coordinator, xBits << 32 | yBits & 4294967295L, true));
                // Bottom-right is top-left plus size, per half: top-left (10, 20) and size 30 x 40
                // give (40, 60); the low half is masked so a negative y does not spill into x.
                rectInfo = new RectInfo(topLeft,
                        (long) ((int) (topLeft >> 32) + (int) (size >> 32)) << 32
                        | (int) (topLeft & 4294967295L) + (int) (size & 4294967295L) & 4294967295L, j3, j4, j5, fArr, nodeHandle);
            } else {
                rectInfo = new RectInfo(j, j2, j3, j4, j5, fArr, nodeHandle);
            }
        }
        if (rectInfo == null) {
            return;
        }
        this.listener.invoke(rectInfo);
    }

    public final void remove() {
        NodeScheduler scheduler = this.scheduler;
        IntKeyedMap entries = scheduler.entries;
        int key = this.key;
        // The key's head entry is taken out of the map; every branch below either puts an entry
        // back or unlinks this one.
        ScheduledNode scheduledNode = (ScheduledNode) entries.remove(key);
        if (scheduledNode != null) {
            // When this entry is the head, its successor takes its place in the slot.
            if (scheduledNode.equals(this)) {
                ScheduledNode following = this.next;
                this.next = null;
                if (following != null) {
                    // The entry is written straight into the slot's key and value arrays.
                    int slot = entries.findSlot(key);
                    Object[] values = entries.values;
                    Object obj = values[slot];
                    entries.keys[slot] = key;
                    values[slot] = following;
                    return;
                }
                // No successor means the key has no entries left, so the node's rect is switched
                // off if the node is registered.
                LayoutNodeHolder layoutNode = NodeLookup.requireLayoutNode(this.nodeHandle.getNode());
                if (layoutNode.registered) {
                    RectRegistry rectManager = ((ComposeViewImpl) OwnerLookup.requireOwner(layoutNode)).getRectManager();
                    rectManager.getClass();
                    int nodeId = layoutNode.nodeId;
                    rectManager.rects.setActive(nodeId, false);
                }
                return;
            }
            // Not the head: the head goes back into the slot while the rest of the chain is
            // searched.
            int slot = entries.findSlot(key);
            Object[] values = entries.values;
            Object obj = values[slot];
            entries.keys[slot] = key;
            values[slot] = scheduledNode;
            // Walks the key's chain to find this entry's predecessor and splice it out.
            while (true) {
                ScheduledNode candidate = scheduledNode.next;
                if (candidate == null) {
                    break;
                }
                if (candidate == this) {
                    scheduledNode.next = this.next;
                    this.next = null;
                    return;
                }
                scheduledNode = candidate;
            }
        }
        // Reached when the key was absent or the chain did not contain this entry; the scheduler's
        // head list is searched next.
        ScheduledNode current = scheduler.head;
        if (current != this) {
            ScheduledNode candidate = current != null ? current.next : null;
            while (true) {
                ScheduledNode previous = current;
                current = candidate;
                if (current == null) {
                    return;
                }
                if (current == this) {
                    if (previous != null) {
                        previous.next = current.next;
                    }
                    this.next = null;
                    return;
                }
                candidate = current.next;
            }
        }
        // This entry is the head of the list, so the head moves to its successor.
        scheduler.head = current.next;
        this.next = null;
    }
}
