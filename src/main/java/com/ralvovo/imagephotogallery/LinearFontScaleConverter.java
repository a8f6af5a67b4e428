/*
 * Converts values between logical and display sizes by a single font scale factor, dividing one
 * way and multiplying the other. Two converters are equal when their scales compare equal.
 */
package com.ralvovo.imagephotogallery;

/**
 * Linear scaling: with fontScale 1.5, toDisplay(10) gives 15 and toLogical(15) gives 10.
 */
public final class LinearFontScaleConverter implements FloatConverter {
    public final float fontScale;

    public LinearFontScaleConverter(float f) {
        this.fontScale = f;
    }

    @Override
    public final float toLogical(float f) {
        // A fontScale of 0 gives Infinity here for a nonzero input, or NaN for 0.
        return f / this.fontScale;
    }

    @Override
    public final float toDisplay(float f) {
        return f * this.fontScale;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LinearFontScaleConverter)) {
            return false;
        }
        LinearFontScaleConverter linearFontScaleConverter = (LinearFontScaleConverter) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // Float.hashCode below.
        return Float.compare(this.fontScale, linearFontScaleConverter.fontScale) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.fontScale);
    }

    @Override
    public final String toString() {
        return "LinearFontScaleConverter(fontScale=" + this.fontScale + ')';
    }
}
