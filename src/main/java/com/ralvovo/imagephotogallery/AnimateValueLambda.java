/*
 * Computes values for an offset animation between the states of a transition, with the branch
 * chosen by the kind given at construction. Kind 0 turns a transition segment into a motion spec
 * from the offsets of the segment's current and target states; any other kind maps one state to
 * its offset. Both branches resolve an offset the same way: the source's current state uses the
 * animation's fallback unless that equals the unspecified constant, in which case the initial
 * value is used, and any other state is looked up in the source's value map, giving 0 when it has
 * no entry.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.internal.Lambda;

public final class AnimateValueLambda extends Lambda implements UnaryFunction {
    /**
     * Selects the branch in invoke; only 0 has its own case, every other value takes the default
     * branch.
     */
    public final int kind;
    public final AnimateOffsetImplK animation;
    /**
     * Offset used for the source's current state whenever the animation's fallback is the
     * unspecified constant.
     */
    public final long initialValue;

    public AnimateValueLambda(AnimateOffsetImplK animation, long initialValue, int kind) {
        super(1);
        this.kind = kind;
        this.animation = animation;
        this.initialValue = initialValue;
    }

    // kind 0 builds the animation spec for a segment, any other kind resolves the offset of a state
    @Override
    public final Object invoke(Object o) {
        switch (this.kind) {
            case 0: {
                TransitionSegment segment = (TransitionSegment) o;
                Object currentState = segment.getCurrentState();
                AnimateOffsetImplK animation = this.animation;
                boolean isSourceState = RuntimeChecks.areEqual(currentState, animation.source.currentState());
                // Stays 0 when the target state has no entry in the value map.
                long endValue = 0L;
                long startValue;
                if (isSourceState) {
                    startValue = OffsetValue.equalsPacked(animation.fallback, OffsetConstants.UNSPECIFIED) ? this.initialValue : animation.fallback;
                } else {
                    ValueState snapshot = (ValueState) animation.source.values.get(segment.getCurrentState());
                    startValue = snapshot != null ? ((OffsetValue) snapshot.getValue()).packedValue : 0L;
                }
                ValueState snapshot = (ValueState) animation.source.values.get(segment.getTargetState());
                if (snapshot != null) {
                    endValue = ((OffsetValue) snapshot.getValue()).packedValue;
                }
                SpecProvider provider = (SpecProvider) animation.specState.getValue();
                MotionSpec spec;
                if (provider != null) {
                    OffsetValue start = new OffsetValue(startValue);
                    OffsetValue end = new OffsetValue(endValue);
                    // The provider may return null, which falls through to the default spring
                    // below.
                    spec = (MotionSpec) provider.factory.invoke(start, end);
                    if (spec != null) {
                        return spec;
                    }
                }
                // Default spec, used when there is no provider or the provider gives no spec.
                spec = AnimationSpecs.spring(0.0F, 400.0F, null, 5);
                return spec;
            }
            default: {
                AnimateOffsetImplK animation = this.animation;
                long value;
                if (RuntimeChecks.areEqual(o, animation.source.currentState())) {
                    value = OffsetValue.equalsPacked(animation.fallback, OffsetConstants.UNSPECIFIED) ? this.initialValue : animation.fallback;
                } else {
                    ValueState snapshot = (ValueState) animation.source.values.get(o);
                    value = snapshot != null ? ((OffsetValue) snapshot.getValue()).packedValue : 0L;
                }
                return new OffsetValue(value);
            }
        }
    }
}
