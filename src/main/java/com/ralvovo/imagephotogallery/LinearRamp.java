/*
 * Float source that steps current toward target by 1 on each value() call.
 */
package com.ralvovo.imagephotogallery;

public final class LinearRamp implements FloatValueSupplier {
    public boolean finished;

    public String startTag;

    public String endTag;

    public float current;

    public float target;

    @Override
    public final float value() {
        float f = this.current;
        if (f >= this.target) {
            this.finished = true;
        }
        if (!this.finished) {
            this.current = this.current + 1.0f;
        }
        return this.current;
    }
}
