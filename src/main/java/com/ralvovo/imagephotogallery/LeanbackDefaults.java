package com.ralvovo.imagephotogallery;

/**
 * The scroll clamper used on TV (leanback) devices. It keeps OffsetClamper's own behaviour; this
 * plain stand-in lets the code run where the TV pivot variant would be used.
 */
public final class LeanbackDefaults {
    public static final OffsetClamper registry = new OffsetClamper() {
    };

    private LeanbackDefaults() {
    }
}
