/*
 * Passes both ints unchanged to the RangeBase constructor and adds nothing else.
 */
package com.ralvovo.imagephotogallery;

public final class IntSizeHolder extends RangeBase {
    public IntSizeHolder(int i, int i2) {
        super(i, i2);
    }
}
