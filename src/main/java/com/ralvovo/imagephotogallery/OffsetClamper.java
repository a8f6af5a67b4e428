/*
 * Computes how much of a delta passes a limit. The result is zero while overscrollValue + delta
 * stays on the allowed side of flingBehaviorValue; otherwise it is whichever of delta and the
 * overshoot has the smaller magnitude.
 */
package com.ralvovo.imagephotogallery;

public interface OffsetClamper {

    public static final AnimationDefaults helper = AnimationDefaults.INSTANCE;

    public default float consumeOverscroll(float delta, float overscrollValue, float flingBehaviorValue) {
        helper.getClass();
        float f = overscrollValue + delta;
        if ((delta >= 0.0f && f <= flingBehaviorValue) || (delta < 0.0f && f > flingBehaviorValue)) {
            return 0.0f;
        }
        float abs = Math.abs(delta);
        float abs2 = Math.abs(f - flingBehaviorValue);
        // For example, overscrollValue 90, delta 20 and limit 100 give f = 110 and an overshoot of
        // 10; since 20 > 10, the result is 10.
        return abs < abs2 ? delta : f - flingBehaviorValue;
    }
}
