package com.ralvovo.imagephotogallery;

/**
 * A float boxed as a value (a dp length in the layout code); two boxes are equal when their floats
 * compare equal.
 */
public final class FloatWrapper2 {
    public final float value;

    public FloatWrapper2(float value) {
        this.value = value;
    }

    /** Two dp values are equal when their floats compare equal. */
    public static boolean valuesEqual(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof FloatWrapper2 && Float.compare(this.value, ((FloatWrapper2) obj).value) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.value);
    }

    @Override
    public String toString() {
        return this.value + ".dp";
    }

    /** The text of a dp value, as toString gives it. */
    public static String format(float value) {
        return value + ".dp";
    }
}
