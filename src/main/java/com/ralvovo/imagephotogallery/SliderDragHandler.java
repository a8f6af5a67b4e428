/*
 * A callback with two branches, chosen at construction, that both work on one shared SliderState.
 * Branch 0 takes a drag delta in pixels and clamps it to the state's offset range. It then either
 * moves to a shifted anchor or adds the step to a fractional offset, and returns the delta it
 * applied. The other branch records the pending index inside a freshly entered snapshot.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SliderDragHandler implements Function1 {

	public final int branch;
    public final SliderState state;
    
    public SliderDragHandler(final SliderState state, final int n) {
        this.branch = n;
        this.state = state;
    }

	@Override
	public final Object invoke(Object p0) {
		
        switch (this.branch) {
            case 0:
            	Float deltaPx = (Float) p0;
            	SliderState state = this.state;
                state.getClass();
                // A base value read from the state; every later position is computed relative to
                // it and has it subtracted back out.
                long delX = PhotoGalleryUtilsKt.computeTotalDuration(state);
                float roundedX = state.fractionalOffset + deltaPx;
                long roundedXLong = MathUtils.roundToLong(roundedX);
                long nextX = roundedXLong;
                // The remainder after rounding is carried into the next call so that sub-pixel
                // drags add up. For example, a carried 0.3 plus a delta of 0.4 gives 0.7, which
                // rounds to 1 and leaves -0.3.
                state.fractionalOffset = roundedX - roundedXLong;
                // Near-zero deltas return unchanged, but only after the remainder has been
                // updated.
                if (Math.abs(deltaPx) < 1.0E-4F) {
                   return deltaPx;
                }
                
                state = this.state;
                nextX += delX;
                // Clamping into [minOffset, maxOffset] and comparing against the unclamped value
                // records whether the drag hit a bound.
                long nextXNew = KeyCodec.clamp(nextX, state.minOffset, state.maxOffset);
                boolean bool = nextX != nextXNew;

                state = this.state;
                // The applied step is the clamped position minus the base. For example, with base
                // 90, max 100 and a rounded step of 15, the position 105 clamps to 100, giving a
                // step of 10.
                long targetOffset = nextXNew - delX;
                delX = targetOffset;
                state.lastDelta = delX;
                long maxTarget1 = Math.abs(delX);

                // The direction flags change only for a nonzero step, so a zero step keeps the
                // previous direction.
                if (maxTarget1 != 0L) {
                	float v = (float)delX;
                	Boolean isForward = v > 0;
                    state.isMovingForward.setValue(isForward);
                    
                    Boolean isBack = v < 0.0F;
                    state.isMovingBackward.setValue(isBack);
                    
                }

                AnchorList anchorList = (AnchorList) state.anchors.getValue();
                int targetOffset1 = (int) targetOffset;
                int negOffset = -targetOffset1;
                // Anchors are looked up by the negated step, and the current anchor, when present,
                // must also shift for the result to be used.
                AnchorList target = anchorList.find(negOffset);
                
                // the shifted result is only usable if the current anchor can shift too
                if (target != null) {
                    AnchorList current = state.currentAnchor;
                    if (current != null) {
                        AnchorList next = current.find(negOffset);
                        
                        if (next != null) {
                        	state.currentAnchor = next;
                        } else {
                            target = null;
                        }
                    }
                }
                
                state = this.state;

                if (target != null) {
                    // A matching anchor is applied with the pending velocity before settled is
                    // written.
                    state.applyAnchor(target, state.pendingVelocity, true);
                    this.state.settled$delegate.setValue(Unit.INSTANCE);
                }
                else {
                    AnchorSource dragSource = state.dragSource;
                    state = (SliderState) dragSource.owner;
                    float offsetFraction = 0.0F;
                    // Without an anchor, the pixel step becomes a fraction of the owner's step
                    // size, left at 0 when the step size is 0 to avoid dividing by zero. That
                    // fraction is added to the stored float, and the active node, if any, is then
                    // asked to remeasure.
                    if (state.getStepSize() != 0) {
                        offsetFraction = (float)targetOffset1 / state.getStepSize();
                    }

                    FloatHolder2 delta = (FloatHolder2) dragSource.offsetHolder;
                    offsetFraction = delta.getFloatValue() + offsetFraction;
                    delta.setFloatValue(offsetFraction);
                    
                    ObjectHolder activeNode = this.state.activeNode;
                    DepthSortedNode activeNodeVal = (DepthSortedNode) activeNode.getValue();
                    if (activeNodeVal != null) {
                    	activeNodeVal.requestRemeasure();
                    }
                }

                float resultFloat = 0.0F;
                Object resultSlideState = null;
                // The handler returns the applied step when clamping happened and the original
                // delta otherwise, so the example above returns 10.0 instead of 15.
                if(bool) {
                	Long dragSourceResult = targetOffset;
                	resultSlideState = dragSourceResult;
                }
                
                if (resultSlideState != null) {
                	resultFloat = ((Number) resultSlideState).floatValue();
                }
                else {
                	resultFloat = deltaPx;
                }
                return resultFloat;
              default :
                PendingCallRecorder recorder = (PendingCallRecorder) p0;
                final StateSnapshot currentSnapshot = KeyCodec.getCurrentSnapshot();
                Function1 readObserver = null;
                if (currentSnapshot != null) {
                    readObserver = currentSnapshot.getReadObserver();
                }
                // The index is recorded inside an entered snapshot, and the finally block restores
                // the previous snapshot and read observer even if recording throws.
                final StateSnapshot enter = KeyCodec.enterSnapshot(currentSnapshot);
                try {
                    recorder.record(this.state.pendingIndex);
                }
                finally {
                    KeyCodec.restoreSnapshot(currentSnapshot, enter, readObserver);
                }
                return Unit.INSTANCE;
        }
	}
	
}
