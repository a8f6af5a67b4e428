/*
 * Wraps an int alignment code in a small value type whose equality, hash and string form all
 * derive from that code. Codes 0 to 6 have names, and any other code prints as "Invalid".
 */
package com.ralvovo.imagephotogallery;

public final class TextAlignment {
    public final int value;

    public TextAlignment(int i) {
        this.value = i;
    }

    public static final boolean sameValue(int i, int i2) {
        return i == i2;
    }

    /**
     * Tests codes 1 through 6, then 0, and falls back to "Invalid". For example, 3 gives "Center"
     * while 7 or -1 gives "Invalid".
     */
    public static String toAlignmentName(int value) {

        String result;
        if (sameValue(value, 1))
            result = "Left";

        else if (sameValue(value, 2))
            result = "Right";

        else if (sameValue(value, 3))
            result = "Center";
        else if (sameValue(value, 4))
            result = "Justify";

        else if (sameValue(value, 5))
            result = "Start";

        else if (sameValue(value, 6))
            result = "End";

        else if (sameValue(value, 0))
            result = "Unspecified";

        else {
            result = "Invalid";
        }

        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        // Null and other types are never equal. Two wrappers with the same code are equal, which
        // matches hashCode.
        return (obj instanceof TextAlignment) && this.value == ((TextAlignment) obj).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return toAlignmentName(this.value);
    }
}
