/*
 * Immutable CIE xy chromaticity pair with value equality and conversion to XYZ at Y = 1.
 */
package com.ralvovo.imagephotogallery;

public final class WhitePoint {
    public final float chromaticityX;
    public final float chromaticityY;

    public WhitePoint(float x, float y) {
        this.chromaticityX = x;
        this.chromaticityY = y;
    }

    public final float[] toXyz() {
        float x = this.chromaticityX;
        float y = this.chromaticityY;
        // X = x / y and Z = (1 - x - y) / y, with Y fixed at 1; x = 0.3, y = 0.3 gives [1, 1,
        // 1.333...], and y = 0 gives infinite or NaN components.
        return new float[]{x / y, 1.0f, (1.0f - x - y) / y};
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WhitePoint)) {
            return false;
        }
        WhitePoint point = (WhitePoint) other;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which is
        // consistent with Float.hashCode.
        if (Float.compare(this.chromaticityX, point.chromaticityX) == 0) {
            return Float.compare(this.chromaticityY, point.chromaticityY) == 0;
        }
        return false;
    }

    public final int hashCode() {
        int result = Float.hashCode(this.chromaticityX);
        return Float.hashCode(this.chromaticityY) + (result * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("WhitePoint(x=");
        sb.append(this.chromaticityX);
        sb.append(", y=");
        return AnalyticsLogger.appendAndBuild(sb, this.chromaticityY, ')');
    }
}
