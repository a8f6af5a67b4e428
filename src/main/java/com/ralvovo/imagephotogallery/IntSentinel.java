/*
 * Int-valued LimitHolder; the shared UNSET instance holds -1.
 */
package com.ralvovo.imagephotogallery;

public final class IntSentinel extends LimitHolder {
    public static final IntSentinel UNSET = new IntSentinel(-1);

    public IntSentinel(int i) {
        super(i);
    }
}
