package com.ralvovo.imagephotogallery;

/**
 * Size limits of the array pools.
 */
public final class ArrayPoolLimits {
    /** Most chars the char pool may hold in all its arrays together. */
    public static final int maxTotal = 2 * 1024 * 1024;

    private ArrayPoolLimits() {
    }
}
