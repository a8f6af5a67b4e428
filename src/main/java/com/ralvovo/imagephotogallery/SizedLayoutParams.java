/*
 * Passes its two int arguments to RangeBase's constructor and adds nothing else.
 */
package com.ralvovo.imagephotogallery;

public final class SizedLayoutParams extends RangeBase {
    public SizedLayoutParams(int i, int i2) {
        super(i, i2);
    }
}
