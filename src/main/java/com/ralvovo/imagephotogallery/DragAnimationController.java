/*
 * Keeps a target rectangle in view while the viewport size changes along one axis. onPosition
 * stores each new packed size in offset. When that size shrinks along the orientation axis, and
 * the target fitted before the shrink but would not fit after it, onPosition sets
 * useFallbackTarget and starts an animation through launchAnimation. All offsets come from the
 * OffsetClamper returned by getAnimationSpec, which prefers the field and otherwise reads a shared
 * value. findAnimationOffset picks its target from candidates, or from targetProvider once the
 * fallback flag is set.
 */
package com.ralvovo.imagephotogallery;

public final class DragAnimationController extends LayoutNode implements ContentNode, PlaybackListener {
    public OffsetClamper animationSpec;
    public boolean animationRunning;
    /**
     * Holds an IndexMap of RequestInfo entries; each entry's boundsProvider yields that
     * candidate's Rect2, which findAnimationOffset scans.
     */
    public final TaggedHolder candidates;
    /**
     * When true, onPosition passes a zero shift instead of the shrink amount.
     */
    public boolean fixedOffset;
    /**
     * Last size given to onPosition, packed into one long. The half read for Orientation.Vertical
     * is the low 32 bits, and the other axis is the high 32 bits. It stays zero until the first
     * call.
     */
    public long offset;
    public Orientation orientation;
    public final FocusLambda targetProvider;
    public final ScrollState scrollState;
    public boolean useFallbackTarget;

    public DragAnimationController(Orientation orientation, ScrollState scrollState, boolean z, OffsetClamper offsetClamper, FocusLambda focusLambda) {
        this.orientation = orientation;
        this.scrollState = scrollState;
        this.fixedOffset = z;
        this.animationSpec = offsetClamper;
        this.targetProvider = focusLambda;
        this.candidates = new TaggedHolder(5);
        this.offset = 0L;
    }

    /**
     * Returns 0 before any size arrives. Otherwise it walks from the last candidate down, skipping
     * null bounds. It keeps each candidate whose extent along the axis fits the viewport and stops
     * at the first one that does not fit, taking that one only if nothing has fitted yet. With
     * extents 50, 300, 40 and a viewport of 100, index 2 (40) is kept, index 1 (300) ends the
     * walk, and 40 wins.
     */
    public static final float findAnimationOffset(DragAnimationController dragAnimationController, OffsetClamper offsetClamper, long j) {
        if (OffsetValue.isEqual(dragAnimationController.offset, 0L)) {
            return 0.0f;
        }
        IndexMap indexMap = (IndexMap) dragAnimationController.candidates.value;
        int i = indexMap.size - 1;
        Object[] array = indexMap.array;
        Rect2 rect2 = null;
        // Walk the candidates from the last one and stop at the first one larger than the viewport
        if (i < array.length) {
            for (; i >= 0; i--) {
                Rect2 rect22 = (Rect2) ((RequestInfo) array[i]).boundsProvider.invoke();
                if (rect22 != null) {
                    long j2 = rect22.getSizePacked();
                    long viewportSize = Dimension2.toSize(dragAnimationController.offset);
                    int iCompare;
                    int iOrdinal = dragAnimationController.orientation.ordinal();
                    if (iOrdinal != 0) {
                        if (iOrdinal != 1) {
                            throw new ErrorCodeException(false);
                        }
                        iCompare = Float.compare(Float.intBitsToFloat((int) (j2 >> 32)), Float.intBitsToFloat((int) (viewportSize >> 32)));
                    } else {
                        iCompare = Float.compare(Float.intBitsToFloat((int) (j2 & 4294967295L)), Float.intBitsToFloat((int) (viewportSize & 4294967295L)));
                    }
                    if (iCompare > 0) {
                        if (rect2 == null) {
                            rect2 = rect22;
                        }
                        break;
                    }
                    rect2 = rect22;
                }
            }
        }
        Rect2 target;
        if (rect2 == null) {
            target = null;
            // The provider's rectangle stands in only after onPosition has set the flag.
            if (dragAnimationController.useFallbackTarget) {
                target = (Rect2) dragAnimationController.targetProvider.invoke();
            }
            if (target == null) {
                return 0.0f;
            }
        } else {
            target = rect2;
        }
        long viewportSize2 = Dimension2.toSize(dragAnimationController.offset);
        int iOrdinal2 = dragAnimationController.orientation.ordinal();
        if (iOrdinal2 == 0) {
            // The target's leading edge is taken relative to the matching half of j, then
            // consumeOverscroll clamps it against the viewport extent on that axis.
            return offsetClamper.consumeOverscroll(target.top - ((int) (j & 4294967295L)), target.bottom - target.top, Float.intBitsToFloat((int) (viewportSize2 & 4294967295L)));
        }
        if (iOrdinal2 == 1) {
            return offsetClamper.consumeOverscroll(target.left - ((int) (j >> 32)), target.right - target.left, Float.intBitsToFloat((int) (viewportSize2 >> 32)));
        }
        throw new ErrorCodeException(false);
    }

    /**
     * Bit 1 of i replaces j with the stored offset, and bit 2 replaces j2 with zero. Returns true
     * when both components of the corrected offset lie within 0.5, meaning no shift is needed.
     */
    public static boolean isWithinThreshold(DragAnimationController dragAnimationController, Rect2 rect2, long j, long j2, int i) {
        long correctedOffset = dragAnimationController.calculateCorrectedOffset(rect2, (i & 1) != 0 ? dragAnimationController.offset : j, (i & 2) != 0 ? 0L : j2);
        return Math.abs(Float.intBitsToFloat((int) (correctedOffset >> 32))) <= 0.5f && Math.abs(Float.intBitsToFloat((int) (4294967295L & correctedOffset))) <= 0.5f;
    }

    // When the viewport shrinks, bring a target that was visible before back into view
    @Override
    public final void onPosition(long j) {
        int iCompare;
        long j2 = this.offset;
        this.offset = j;
        int iOrdinal = this.orientation.ordinal();
        if (iOrdinal != 0) {
            if (iOrdinal != 1) {
                throw new ErrorCodeException(false);
            }
            iCompare = Preconditions2.compareInts((int) (j >> 32), (int) (j2 >> 32));
        } else {
            iCompare = Preconditions2.compareInts((int) (j & 4294967295L), (int) (j2 & 4294967295L));
        }
        if (iCompare >= 0) {
            return;
        }
        // j3 packs the shrink along the axis. For example, an old low half of 800 and a new one of
        // 600 give 200 in the low half, and the other half stays 0.
        long j3 = 0;
        if (!this.fixedOffset) {
            long j4 = 0 << 32;
            if (this.orientation == Orientation.Vertical) {
                j3 = ((int) (4294967295L & j2)) - ((int) (4294967295L & j));
            } else {
                j4 = (long) ((int) (j2 >> 32) - (int) (j >> 32)) << 32;
            }
            j3 = j4 | (4294967295L & j3);
        }
        Rect2 rect2 = (Rect2) this.targetProvider.invoke();
        // Fires only when the target needed no shift at the old size but would need one at the new
        // size after moving by j3. The flag is set before launching, so findAnimationOffset may
        // then use targetProvider.
        if (rect2 != null && !this.animationRunning && !this.useFallbackTarget && isWithinThreshold(this, rect2, j2, 0L, 2) && !isWithinThreshold(this, rect2, 0L, j3, 1)) {
            this.useFallbackTarget = true;
            launchAnimation(j3);
        }
    }

    @Override
    public final boolean getShouldAutoInvalidate() {
        return false;
    }

    public final OffsetClamper getAnimationSpec() {
        OffsetClamper offsetClamper = this.animationSpec;
        if (offsetClamper != null) {
            return offsetClamper;
        }
        return (OffsetClamper) ComposableFunctions.currentValueOf(this, SharedRegistry.pool);
    }

    public final void launchAnimation(long j) {
        OffsetClamper animationSpec = getAnimationSpec();
        // A launch while another animation runs is reported, but it still goes ahead.
        if (this.animationRunning) {
            ClickableChecks.reportIllegalState("launchAnimation called when previous animation was running");
        }
        getAnimationSpec();
        CoroutineContextHelpers.launchCoroutine(getCoroutineScope(), null, CoroutineStart.UNDISPATCHED, new LaunchBlock(this, new DeferredHolder(AnimationDefaults.defaultSpec), animationSpec, j, null), 1);
    }

    /**
     * Converts j to a size, shifts the target by j2, and clamps it along the orientation axis
     * against that size. The float result is packed as raw bits, x in the high half and y in the
     * low half; the component off the axis stays 0.
     */
    public final long calculateCorrectedOffset(Rect2 rect2, long j, long j2) {
        long viewportSize = Dimension2.toSize(j);
        int iOrdinal = this.orientation.ordinal();
        float offsetX = 0.0f;
        float offsetY = 0.0f;
        if (iOrdinal == 0) {
            offsetY = getAnimationSpec().consumeOverscroll(rect2.top - ((int) (4294967295L & j2)), rect2.bottom - rect2.top, Float.intBitsToFloat((int) (4294967295L & viewportSize)));
        } else {
            if (iOrdinal != 1) {
                throw new ErrorCodeException(false);
            }
            OffsetClamper animationSpec = getAnimationSpec();
            float f = rect2.left;
            offsetX = animationSpec.consumeOverscroll(f - ((int) (j2 >> 32)), rect2.right - f, Float.intBitsToFloat((int) (viewportSize >> 32)));
        }
        return ((long) Float.floatToRawIntBits(offsetX) << 32) | (Float.floatToRawIntBits(offsetY) & 4294967295L);
    }
}
