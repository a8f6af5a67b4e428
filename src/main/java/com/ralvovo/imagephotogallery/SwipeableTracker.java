/*
 * Tracks a drag for a DragGestureNode. It switches activeState among reused DragState, SettleState
 * and AnchorState objects, records velocity samples, and sends averaged deltas and a stop event
 * through the node. trackVelocity needs velocityTracker to be set, because requireVelocityTracker
 * throws otherwise; finishDrag is the method here that creates it. lastTimestamp holds the node's
 * root position, and movement between successive positions is added to accumulatedDelta.
 */
package com.ralvovo.imagephotogallery;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class SwipeableTracker {

    public final DragGestureNode owner;
    public TaggedWrapper velocityTracker;
    public AnchorState anchorState;
    public DragState dragState;
    /**
     * Created in startDrag with the owner's orientation; later starts update it in place.
     */
    public LongBitVector scroller;
    public SettleState settleState;
    public SizeAttributeNode flingState;
    public final BoundedList positionHistory;
    /**
     * Holds up to three recent packed deltas; its maxSize field serves as the ring-buffer write
     * index.
     */
    public final BoundedList flingHistory;
    /**
     * Packed sum of root-position movement between trackVelocity calls; it is passed to each
     * velocity sample.
     */
    public long accumulatedDelta;
    public TrackerState activeState;
    public long lastTimestamp;

    public SwipeableTracker(DragGestureNode node) {
        this.owner = node;
        // 9205357640488583168L marks an unset value
        this.lastTimestamp = 9205357640488583168L;
        BoundedList boundedList = new BoundedList();
        boundedList.items = new ArrayList();
        this.positionHistory = boundedList;
        BoundedList boundedList2 = new BoundedList();
        boundedList2.items = new ArrayList();
        this.flingHistory = boundedList2;
        this.accumulatedDelta = 0L;
    }

    /**
     * Mask bit 4 forces offset to 0. One DragState and one LongBitVector are reused across drags;
     * a newly created vector gets only the orientation, while an existing one also takes the
     * offset.
     */
    public static void startDrag$default(SwipeableTracker swipeableTracker, IndirectPointerInput indirectPointerInput, long timestamp, long offset, int mask) {
        if ((mask & 4) != 0) {
            offset = 0;
        }
        DragState dragState = swipeableTracker.dragState;
        if (dragState == null) {
            dragState = new DragState();
            dragState.input = null;
            dragState.timestamp = Long.MAX_VALUE;
            dragState.consumed = false;
            swipeableTracker.dragState = dragState;
        }
        dragState.input = indirectPointerInput;
        dragState.timestamp = timestamp;
        LongBitVector longBitVector = swipeableTracker.scroller;
        if (longBitVector == null) {
            longBitVector = new LongBitVector(swipeableTracker.owner.orientation);
            swipeableTracker.scroller = longBitVector;
        } else {
            longBitVector.orientation = swipeableTracker.owner.orientation;
            longBitVector.offset = offset;
        }
        dragState.consumed = false;
        swipeableTracker.activeState = dragState;
    }

    /**
     * Reuses or creates the SettleState, resets it to NotInitialized and unconsumed, and makes it
     * the active state.
     */
    public final void resetSettle() {
        SettleState settleState = this.settleState;
        if (settleState == null) {
            settleState = new SettleState();
            DragStatus status = DragStatus.NotInitialized;
            settleState.status = status;
            settleState.consumed = false;
            this.settleState = settleState;
        }
        settleState.status = DragStatus.NotInitialized;
        settleState.consumed = false;
        this.activeState = settleState;
    }

    /**
     * Reuses or creates the AnchorState, stamps it with the input and time, zeroes the passed
     * vector's offset, and makes it active.
     */
    public final void startAnchorAnimation(IndirectPointerInput indirectPointerInput, long timestamp, LongBitVector longBitVector) {
        AnchorState anchorState = this.anchorState;
        if (anchorState == null) {
            anchorState = new AnchorState();
            anchorState.input = null;
            anchorState.timestamp = Long.MAX_VALUE;
            this.anchorState = anchorState;
        }
        anchorState.input = indirectPointerInput;
        anchorState.timestamp = timestamp;
        longBitVector.offset = 0;
        this.activeState = anchorState;
    }

    public final TaggedWrapper requireVelocityTracker() {
        TaggedWrapper taggedWrapper = this.velocityTracker;
        if (taggedWrapper != null) {
            return taggedWrapper;
        }
        throw new IllegalArgumentException("Velocity Tracker not initialized.");
    }

    /**
     * Records the final sample, computes the drag delta as the current position along the axis
     * minus origin, and sends DragStoppedEvent only if canDrag accepts PointerType(1). The fling
     * history is emptied in either case.
     */
    public final void finishDrag(IndirectPointerInput indirectPointerInput, IndirectPointerInput currentInput, MotionAxis motionAxis, long origin) {
        if (this.velocityTracker == null) {
            this.velocityTracker = new TaggedWrapper(21);
        }
        // Reset before addSample, so the final sample is recorded with a zero accumulated offset.
        this.accumulatedDelta = 0;
        TaggedWrapper requireVelocityTracker = requireVelocityTracker();
        DragGestureNode node = this.owner;
        VelocityTracking.addSample(requireVelocityTracker, indirectPointerInput, node.orientation, motionAxis, this.positionHistory, this.accumulatedDelta);
        long dragDelta = EventData.minus(VelocityTracking.positionOf(currentInput, node.orientation, motionAxis), origin);
        if (((Boolean) node.canDrag.invoke(new PointerType(1))).booleanValue()) {
            // Storing the current root position means the next trackVelocity call measures
            // movement from here.
            this.lastTimestamp = LayoutLookup.coordinatesOf(node).localToRoot(0L);
            node.sendEvent(new DragStoppedEvent(dragDelta));
        }
        BoundedList boundedList = this.flingHistory;
        // Resets the ring-buffer write index together with the stored samples.
        boundedList.maxSize = 0;
        boundedList.items.clear();
    }

    public final void trackVelocity(IndirectPointerInput indirectPointerInput, MotionAxis motionAxis, long delta) {
        DragGestureNode node = this.owner;
        long position = LayoutLookup.coordinatesOf(node).localToRoot(0L);
        // Nothing is added on the first call, when the sentinel is still set, or when the node has
        // not moved; otherwise the root movement is added to accumulatedDelta.
        if (!EventData.isEqual(this.lastTimestamp, 9205357640488583168L) && !EventData.isEqual(position, this.lastTimestamp)) {
            long moved = EventData.minus(position, this.lastTimestamp);
            this.accumulatedDelta = EventData.plus(this.accumulatedDelta, moved);
        }
        this.lastTimestamp = position;
        Orientation orientation = node.orientation;
        Intrinsics.checkNotNull(orientation);
        DragConfig config = DragDefaults.CONFIG;
        // delta packs x as float bits in the high 32 bits and y in the low 32 bits. Only the
        // component along the orientation is checked, and its magnitude must exceed 2.0 to record
        // a sample.
        if (Math.abs(Float.intBitsToFloat((int) (orientation == Orientation.Vertical ? delta & 4294967295L : delta >> 32))) > 2.0f) {
            VelocityTracking.addSample(requireVelocityTracker(), indirectPointerInput, node.orientation, motionAxis, this.positionHistory, this.accumulatedDelta);
            // keeps the last three deltas in a ring buffer
            BoundedList boundedList = this.flingHistory;
            ArrayList samples = boundedList.items;
            // While the buffer is filling, maxSize stays 0. Once it holds three samples, maxSize
            // cycles through 0, 1 and 2 as the slot to overwrite, so the fourth delta replaces
            // slot 0.
            if (samples.size() == 3) {
                samples.set(boundedList.maxSize, new EventData(delta));
                boundedList.maxSize++;
            } else {
                samples.add(new EventData(delta));
            }
            if (boundedList.maxSize == 3) {
                boundedList.maxSize = 0;
            }
            ArrayList xSource = boundedList.items;
            ArrayList xValues = new ArrayList(xSource.size());
            int size = xSource.size();
            for (int i = 0; i < size; i++) {
                xValues.add(Float.valueOf(Float.intBitsToFloat((int) (((EventData) xSource.get(i)).packedValue >> 32))));
            }
            float averageX = (float) ListUtils.average(xValues);
            ArrayList ySource = boundedList.items;
            ArrayList yValues = new ArrayList(ySource.size());
            int size2 = ySource.size();
            for (int i2 = 0; i2 < size2; i2++) {
                yValues.add(Float.valueOf(Float.intBitsToFloat((int) (((EventData) ySource.get(i2)).packedValue & 4294967295L))));
            }
            float averageY = (float) ListUtils.average(yValues);
            long xBits = Float.floatToRawIntBits(averageX);
            // Repacks the averages with x high and y low; for example, deltas (3,0), (6,0) and
            // (9,0) give (6,0).
            long packed = (Float.floatToRawIntBits(averageY) & 4294967295L) | (xBits << 32);
            node.sendEvent(new ValueWithFlag(packed, true));
        }
    }
}
