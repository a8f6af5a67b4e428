package com.ralvovo.imagephotogallery;

/**
 * Shared arithmetic helpers.
 */
public abstract class GalleryHelpersKt {
    /**
     * (value - base) * fraction + offset; with offset equal to base this moves from base towards
     * value by fraction, as the zoom and crop animations do.
     */
    public static float scaleAndOffset(float value, float base, float fraction, float offset) {
        return (value - base) * fraction + offset;
    }

    /**
     * Appends the flag and the closing char, then returns the whole text (the tail of the
     * generated toString methods).
     */
    public static String appendBooleanAndChar(StringBuilder sb, boolean flag, char c) {
        sb.append(flag);
        sb.append(c);
        return sb.toString();
    }

    public static String concatThree(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3).toString();
    }

    public static String concatTwo(String str, String str2) {
        return new StringBuilder(str).append(str2).toString();
    }

    /**
     * One step of a 31-style hash fold: adds the float's hash to the running value, then
     * multiplies.
     */
    public static int hashFloatCombine(float f, int i, int i2) {
        return (Float.hashCode(f) + i) * i2;
    }

    /**
     * The value with one decimal place, rounding half up (e.g. 2.25 gives "2.3"); NaN and the
     * infinities are spelled out.
     */
    public static String formatDecimal(float f) {
        if (Float.isNaN(f)) {
            return "NaN";
        }
        if (Float.isInfinite(f)) {
            return f < 0.0f ? "-Infinity" : "Infinity";
        }
        float shifted = f * 10.0f;
        int whole = (int) Math.floor(shifted);
        if (shifted - whole >= 0.5f) {
            whole++;
        }
        return String.valueOf(whole / 10.0f);
    }
}
