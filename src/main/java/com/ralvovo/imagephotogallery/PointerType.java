/*
 * Wraps an int pointer-type code and gives it value equality and a readable name.
 */
package com.ralvovo.imagephotogallery;

public final class PointerType {
    public final int value;

    public PointerType(int i) {
        this.value = i;
    }

    /**
     * Compares raw codes directly, without boxing them into PointerType.
     */
    public static final boolean equals_impl0(int i, int i2) {
        return i == i2;
    }

    /**
     * Codes 1 to 4 map to Touch, Mouse, Stylus and Eraser; every other value, such as 0 or 5,
     * gives Unknown.
     */
    public static String toString_impl(int i) {
        if (i == 1) {
            return "Touch";
        }
        if (i == 2) {
            return "Mouse";
        }
        if (i == 3) {
            return "Stylus";
        }
        if (i == 4) {
            return "Eraser";
        }
        return "Unknown";
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof PointerType)) {
            return false;
        }
        int i = this.value;
        int i2 = ((PointerType) obj).value;
        if (i == i2) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return toString_impl(this.value);
    }
}
