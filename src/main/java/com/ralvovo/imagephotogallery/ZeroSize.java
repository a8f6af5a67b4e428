package com.ralvovo.imagephotogallery;

/**
 * Well-known packed sizes.
 */
public abstract class ZeroSize {
    /**
     * Zero component value.
     */
    public static final int NONE;

    /**
     * Packed value with all four components zero.
     */
    public static final long EMPTY_PACKED;

    static {
        NONE = 0;
        // Constant condition: the check never fires
        if ((1 & 1) == 0) {
            ThrowHelpers.throwIllegalArgument("width and height must be >= 0");
        }
        // This must come after NONE is assigned, because the compiler rejects reading a blank
        // final before it is set; all four components are 0.
        EMPTY_PACKED = ConstraintsFactory.packConstraints(NONE, NONE, NONE, NONE);
    }
}
