/*
 * Converts font sizes between two scales using two parallel lookup tables of paired points.
 * toDisplay looks the value up in fromSpValues and returns the matching toDpValues entry;
 * toLogical does the reverse. Between points it interpolates linearly; below the first point the
 * segment starts at zero; above the last point it scales by the last pair's ratio. Equality, hash
 * and text form all use the contents of both arrays.
 */
package com.ralvovo.imagephotogallery;

import java.util.Arrays;

public final class FontScaleConverter implements FloatConverter {
    public final float[] fromSpValues;
    public final float[] toDpValues;

    public FontScaleConverter(float[] fArr, float[] fArr2) {
        // Arrays are indexed in parallel, so lengths must match; binarySearch also needs the
        // source side sorted ascending, which is not checked here.
        if (fArr.length != fArr2.length || fArr.length == 0) {
            throw new IllegalArgumentException("Array lengths must match and be nonzero");
        }
        this.fromSpValues = fArr;
        this.toDpValues = fArr2;
    }

    public final float toDisplay(float f) {
        return lookupAndInterpolate(this.toDpValues, this.fromSpValues, f);
    }

    public final float toLogical(float f) {
        return lookupAndInterpolate(this.fromSpValues, this.toDpValues, f);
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
        if (!Arrays.equals(this.fromSpValues, other.fromSpValues) || !Arrays.equals(this.toDpValues, other.toDpValues)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Arrays.hashCode(this.toDpValues) + (Arrays.hashCode(this.fromSpValues) * 31);
    }

    public final String toString() {
        String arrays = Arrays.toString(this.fromSpValues);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(arrays, "toString(...)");
        String arrays2 = Arrays.toString(this.toDpValues);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(arrays2, "toString(...)");
        return "FontScaleConverter{fromSpValues=" + arrays + ", toDpValues=" + arrays2 + "}";
    }

    /**
     * Looks value up in sourceValues (sorted, non-negative) and returns the matching target value,
     * interpolating between neighbours; past the last entry it scales by the last ratio. The sign
     * of value is kept.
     */
    private static float lookupAndInterpolate(float[] targetValues, float[] sourceValues, float value) {
        float positive = Math.abs(value);
        float sign = Math.signum(value);
        int index = Arrays.binarySearch(sourceValues, positive);
        // Exact hit: e.g. sources [10, 20] and targets [15, 30] turn -20 into -30.
        if (index >= 0) {
            return sign * targetValues[index];
        }
        // On a miss binarySearch returns -(insertion point) - 1, so this gives the last index
        // below the value; e.g. 15 in [10, 20] has insertion point 1, so lowerIndex is 0.
        int lowerIndex = -(index + 1) - 1;
        float startX;
        float endX;
        float startY;
        float endY;
        // Past the last entry the signed value is scaled by the last pair's ratio: with last pair
        // 20 to 30, 40 gives 60. A zero last source returns 0 rather than dividing by zero.
        if (lowerIndex >= sourceValues.length - 1) {
            startX = sourceValues[sourceValues.length - 1];
            startY = targetValues[sourceValues.length - 1];
            if (startX == 0.0f) {
                return 0.0f;
            }
            return value * (startY / startX);
        } else if (lowerIndex == -1) {
            startX = 0.0f;
            startY = 0.0f;
            endX = sourceValues[0];
            endY = targetValues[0];
        } else {
            startX = sourceValues[lowerIndex];
            endX = sourceValues[lowerIndex + 1];
            startY = targetValues[lowerIndex];
            endY = targetValues[lowerIndex + 1];
        }
        // Maps positive from [startX, endX] onto [startY, endY], then reapplies the sign; e.g. 15
        // between 10 to 15 and 20 to 30 gives 22.5.
        return sign * androidx.compose.ui.unit.fontscaling.MathUtils.INSTANCE.constrainedMap(startY, endY, startX, endX, positive);
    }
}
