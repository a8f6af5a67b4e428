package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of a Compose text value class restored from a saved Int (ConverterDispatch
 * kind 28), so the text savers compile. Equality depends only on the value.
 */
public final class IntHolder3 {
    public final int value;

    public IntHolder3(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IntHolder3 && ((IntHolder3) other).value == value;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(value);
    }
}
