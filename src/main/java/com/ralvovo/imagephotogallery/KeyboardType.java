/*
 * Wraps an int keyboard type value, with equality based on that value and a toString that gives
 * its name.
 */
package com.ralvovo.imagephotogallery;

/**
 * Keyboard type, held as its int value.
 */
public final class KeyboardType {
    public final int value;

    public KeyboardType(int value) {
        this.value = value;
    }

    public static boolean intEquals(int i, int i2) {
        return i == i2;
    }
    /**
     * Maps 0 through 9 to names in order, from "Unspecified" to "Decimal". For example, 7 gives
     * "Password", and any other value, such as -1 or 10, gives "Invalid".
     */
    public static String keyboardTypeName(int i) {
        if (intEquals(i, 0)) {
            return "Unspecified";
        }
        if (intEquals(i, 1)) {
            return "Text";
        }
        if (intEquals(i, 2)) {
            return "Ascii";
        }
        if (intEquals(i, 3)) {
            return "Number";
        }
        if (intEquals(i, 4)) {
            return "Phone";
        }
        if (intEquals(i, 5)) {
            return "Uri";
        }
        if (intEquals(i, 6)) {
            return "Email";
        }
        if (intEquals(i, 7)) {
            return "Password";
        }
        if (intEquals(i, 8)) {
            return "NumberPassword";
        }
        return intEquals(i, 9) ? "Decimal" : "Invalid";
    }
    public boolean equals(Object obj) {
        return (obj instanceof KeyboardType) && this.value == ((KeyboardType) obj).value;
    }

    /**
     * Hashes only value, the same field equals compares, so equal types always hash alike.
     */
    public int hashCode() {
        return Integer.hashCode(this.value);
    }

    public String toString() {
        return keyboardTypeName(this.value);
    }

}
