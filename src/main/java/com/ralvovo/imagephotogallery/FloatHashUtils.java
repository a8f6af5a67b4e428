package com.ralvovo.imagephotogallery;

/**
 * Hash-combining step for float fields of the flattened geometry classes.
 */
public final class FloatHashUtils {
    private FloatHashUtils() {
    }

    /** Folds value into the running hash i, then multiplies. */
    public static int hashFloatWith(float value, int i, int multiplier) {
        return (Float.hashCode(value) + i) * multiplier;
    }
}
