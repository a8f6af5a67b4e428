/*
 * Accumulator that adds step to current on every value() call and returns the new total; from 0
 * with step 0.5 it yields 0.5, then 1.0.
 */
package com.ralvovo.imagephotogallery;

public final class SteppedFloatValue implements FloatValueSupplier {
    public float step;
    public float current;

    @Override
    public final float value() {
        float f = this.current + this.step;
        this.current = f;
        return f;
    }
}
