package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of a Compose text value class restored from a saved Int (ConverterDispatch
 * kind 27), so the text savers compile. Equality depends only on the value.
 */
public final class IntBox {
    public final int value;

    public IntBox(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IntBox && ((IntBox) other).value == value;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(value);
    }
}
