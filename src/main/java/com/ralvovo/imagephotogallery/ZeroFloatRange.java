/*
 * The float range from 0.0 to 0.0: all instances are equal, share one hash, and print as 0.0..0.0.
 */
package com.ralvovo.imagephotogallery;

public final class ZeroFloatRange {

    /**
     * Compares two Number values as floats; an argument that is not a Number throws
     * ClassCastException.
     */
    public static boolean lessThanOrEquals(Comparable a, Comparable b) {
        return ((Number) a).floatValue() <= ((Number) b).floatValue();
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ZeroFloatRange;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(0.0f) + (Float.hashCode(0.0f) * 31);
    }

    @Override
    public final String toString() {
        return "0.0..0.0";
    }
}
