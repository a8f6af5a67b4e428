package com.ralvovo.imagephotogallery;

public abstract class IntTagDefaults {
    /**
     * A shared IntTag built with 0, reused rather than created each time.
     */
    public static final IntTag DEFAULT = new IntTag(0);
}
