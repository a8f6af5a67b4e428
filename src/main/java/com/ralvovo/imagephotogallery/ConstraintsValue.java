package com.ralvovo.imagephotogallery;

/**
 * Layout constraints packed into one long, boxed.
 */
public final class ConstraintsValue {
    public final long value;

    public ConstraintsValue(long value) {
        this.value = value;
    }
}
