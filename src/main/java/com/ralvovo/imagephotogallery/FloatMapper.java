/*
 * Maps a float through one of two paths chosen by the constructor. Mode 0 applies a ToggleState's
 * function and records the sign of the result in its positive and negative states. Mode 1 passes
 * the value to another CoroutineScope4. The ValueRange given to the second constructor is not
 * kept.
 */
package com.ralvovo.imagephotogallery;

public final class FloatMapper implements CoroutineScope4 {
    public final int mode;
    public final Object delegate;

    public FloatMapper(ToggleState toggleState) {
        this.mode = 0;
        this.delegate = toggleState;
    }

    public FloatMapper(CoroutineScope4 inner, ValueRange valueRange) {
        this.mode = 1;
        this.delegate = inner;
    }

    @Override
    public final float computeStep(float f) {
        switch (this.mode) {
            case 0:
                float f2 = 0.0f;
                // NaN input skips the function and the states and returns 0. A result of exactly 0
                // sets both states false, while a result such as -2.5 sets positive false and
                // negative true.
                if (!Float.isNaN(f)) {
                    ToggleState toggleState = (ToggleState) this.delegate;
                    f2 = ((Number) toggleState.function.invoke(Float.valueOf(f))).floatValue();
                    Boolean bool = Boolean.TRUE;
                    MutableState mutableState = toggleState.positive;
                    if (f2 > 0.0f) {
                        mutableState.setValue(bool);
                    } else {
                        mutableState.setValue(Boolean.FALSE);
                    }
                    MutableState mutableState2 = toggleState.negative;
                    if (f2 < 0.0f) {
                        mutableState2.setValue(bool);
                    } else {
                        mutableState2.setValue(Boolean.FALSE);
                    }
                }
                return f2;
            default:
                return ((CoroutineScope4) this.delegate).computeStep(f);
        }
    }
}
