package com.ralvovo.imagephotogallery;

/**
 * Companion of OffsetClamper: holds the clamper used where no other one is provided.
 */
public final class AnimationDefaults {
    public static final AnimationDefaults INSTANCE = new AnimationDefaults();

    /** Uses only OffsetClamper's own default behaviour. */
    public final OffsetClamper defaultValue = new OffsetClamper() {
    };
}
