/*
 * Defines four named size constants, all of which pass the same value 11 to the base class.
 */
package com.ralvovo.imagephotogallery;

public final class SizeSpec extends SizeSpecBase {
    public static final SizeSpec SIZE_SMALL = new SizeSpec(11);
    public static final SizeSpec SIZE_MEDIUM = new SizeSpec(11);
    public static final SizeSpec SIZE_LARGE = new SizeSpec(11);
    public static final SizeSpec SIZE_XLARGE = new SizeSpec(11);

    public SizeSpec(int i) {
        super(i);
    }
}
