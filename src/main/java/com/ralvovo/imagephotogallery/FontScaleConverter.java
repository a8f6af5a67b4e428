package com.ralvovo.imagephotogallery;

import java.util.Arrays;

/**
 * Converts values through two parallel lookup tables, fromSpValues and toDpValues.
 */
public final class FontScaleConverter implements FloatConverter {
    public final float[] fromSpValues;
    public final float[] toDpValues;

    public FontScaleConverter(float[] fArr, float[] fArr2) {
        // Entries pair up index by index, so the lengths must match and be nonzero. The arrays are
        // kept without copying, so the caller must not change them afterwards.
        if (fArr.length != fArr2.length || fArr.length == 0) {
            throw new IllegalArgumentException("Array lengths must match and be nonzero");
        }
        this.fromSpValues = fArr;
        this.toDpValues = fArr2;
    }

    public final float toDisplay(float f) {
        // The tables are passed in the reverse order from toLogical, so each method maps the
        // opposite way.
        return WindowInsetsListener.lookupAndInterpolate(this.toDpValues, this.fromSpValues, f);
    }

    public final float toLogical(float f) {
        return WindowInsetsListener.lookupAndInterpolate(this.fromSpValues, this.toDpValues, f);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof FontScaleConverter)) {
            return false;
        }
        FontScaleConverter other = (FontScaleConverter) obj;
        // Compares the table contents, not the array identities.
        if (!Arrays.equals(this.fromSpValues, other.fromSpValues) || !Arrays.equals(this.toDpValues, other.toDpValues)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // hash = Arrays.hashCode(fromSpValues) * 31 + Arrays.hashCode(toDpValues), which agrees
        // with equals.
        return Arrays.hashCode(this.toDpValues) + (Arrays.hashCode(this.fromSpValues) * 31);
    }

    public final String toString() {
        String arrays = Arrays.toString(this.fromSpValues);
        Preconditions2.requireValueNotNull(arrays, "toString(...)");
        String arrays2 = Arrays.toString(this.toDpValues);
        Preconditions2.requireValueNotNull(arrays2, "toString(...)");
        return "FontScaleConverter{fromSpValues=" + arrays + ", toDpValues=" + arrays2 + "}";
    }
}
