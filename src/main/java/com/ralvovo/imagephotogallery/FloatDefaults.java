/*
 * Exposes the constant ZERO; the static block discards both NaN bit conversions.
 */
package com.ralvovo.imagephotogallery;

public abstract class FloatDefaults {
    public static final int ZERO = 0;

    static {
        Float.floatToRawIntBits(Float.NaN);

        Float.floatToRawIntBits(Float.NaN);
    }
}
