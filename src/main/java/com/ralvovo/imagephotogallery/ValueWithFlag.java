/*
 * ValueBase subclass holding an immutable long value and a boolean enabled flag.
 */
package com.ralvovo.imagephotogallery;

public final class ValueWithFlag extends ValueBase {
    public final long value;
    public final boolean enabled;

    public ValueWithFlag(long l, boolean z) {
        value = l;
        enabled = z;
    }
}
