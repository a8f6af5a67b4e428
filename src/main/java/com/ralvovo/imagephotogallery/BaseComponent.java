package com.ralvovo.imagephotogallery;

/**
 * Small static helpers shared by the flattened geometry classes.
 */
public class BaseComponent {
    protected BaseComponent() {
    }

    /** The value rounded half up to one decimal, e.g. 2.25 gives "2.3"; NaN and infinities by name. */
    public static String formatFloat(float value) {
        if (Float.isNaN(value)) {
            return "NaN";
        }
        if (Float.isInfinite(value)) {
            return value < 0f ? "-Infinity" : "Infinity";
        }
        float shifted = value * 10f;
        int whole = (int) Math.floor(shifted);
        int rounded = shifted - whole >= 0.5f ? whole + 1 : whole;
        return String.valueOf(rounded / 10f);
    }

    /** Spreads the bits of a hash code so that masked table indices differ (murmur3 mixing step). */
    public static int smear(int hashCode) {
        return (int) (0x1b873593L * Integer.rotateLeft((int) (hashCode * 0xcc9e2d51L), 15));
    }
}
