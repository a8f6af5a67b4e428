package com.ralvovo.imagephotogallery;

/**
 * Read-only view over a trimmed int array, as handed back by IntArrayList.toArray().
 */
public final class IntArrayView {
    public final int[] values;

    public IntArrayView(int[] values) {
        this.values = values;
    }
}
