/*
 * A TokenBase subtype with two shared instances, both built with value 11 but distinct objects.
 */
package com.ralvovo.imagephotogallery;

public final class FixedSizeToken extends TokenBase {
    public static final FixedSizeToken sharedTokenA = new FixedSizeToken(11);
    public static final FixedSizeToken sharedTokenB = new FixedSizeToken(11);

    public FixedSizeToken(int value) {
        super(value);
    }
}
