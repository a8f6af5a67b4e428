package com.ralvovo.imagephotogallery;

public abstract class ShadowFactory {

    /**
     * A bounded ripple in the content color. Bit 2 of defaults leaves the radius unspecified
     * (NaN), so the ripple takes its size from the bounds.
     */
    public static ShadowSpec create(float radius, int defaults) {
        if ((defaults & 2) != 0) {
            radius = Float.NaN;
        }
        // 16 is Color.Unspecified.
        return new ShadowSpec(true, radius, 16L);
    }
}
