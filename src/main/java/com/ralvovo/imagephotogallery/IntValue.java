package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of Compose's text decoration mask restored from a saved Int (ConverterDispatch
 * kind 18), so the text savers compile. Equality depends only on the mask.
 */
public final class IntValue {
    public final int mask;

    public IntValue(int mask) {
        this.mask = mask;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IntValue && ((IntValue) other).mask == mask;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(mask);
    }
}
