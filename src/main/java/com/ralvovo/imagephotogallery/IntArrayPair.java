/*
 * Bundles two int arrays as one value; both arrays are stored as given, not copied.
 */
package com.ralvovo.imagephotogallery;

public final class IntArrayPair {
    public final int[] firstValues;
    public final int[] secondValues;

    public IntArrayPair(int[] firstValues, int[] secondValues) {
        this.firstValues = firstValues;
        this.secondValues = secondValues;
    }
}
