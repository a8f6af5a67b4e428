/*
 * An IntKeyedBase subtype with a shared ZERO instance built from 0.
 */
package com.ralvovo.imagephotogallery;

public final class ZeroConstraints extends IntKeyedBase {
    public static final ZeroConstraints ZERO = new ZeroConstraints(0);

    public ZeroConstraints(int i) {
        super(i);
    }
}
