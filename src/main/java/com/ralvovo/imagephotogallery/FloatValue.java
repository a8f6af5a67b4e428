/*
 * A CharArrayToken holding a float, where NaN means the value has not yet been read from the
 * token's characters. getFloat and getInt parse the inherited content on their first call and
 * store the result, so later calls return the stored number. equals compares the parsed values and
 * treats two NaNs as equal.
 */
package com.ralvovo.imagephotogallery;

/**
 * A float that is parsed from the inherited content when its value is NaN.
 */
public final class FloatValue extends CharArrayToken {
    public float value;

    public FloatValue(float value) {
        super(null);
        this.value = value;
    }

    @Override
    public final float getFloat() {
        // Parsing runs only while value is NaN and content has at least one character. Content
        // "3.5" sets value to 3.5, and later calls skip the parse.
        if (Float.isNaN(this.value) && this.content != null && this.content.length >= 1) {
            this.value = Float.parseFloat(getString());
        }
        return this.value;
    }

    @Override
    public final int getInt() {
        if (Float.isNaN(this.value) && this.content != null && this.content.length >= 1) {
            // Integer.parseInt throws NumberFormatException on text such as "2.5".
            this.value = Integer.parseInt(getString());
        }
        return (int) this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof FloatValue) {
            float f = getFloat();
            float f2 = ((FloatValue) obj).getFloat();
            // Returns true when both values are NaN, unlike ==; otherwise the two values must be
            // equal.
            if (!Float.isNaN(f) || !Float.isNaN(f2)) {
                if (f != f2) {
                    return false;
                }
                return true;
            } else {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        int hashCode = super.hashCode() * 31;
        float f = this.value;
        // Reads the field without parsing. Both 0.0f and -0.0f add 0.
        if (f != 0.0f) {
            i = Float.floatToIntBits(f);
        }
        return hashCode + i;
    }
}
