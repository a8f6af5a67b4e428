package com.ralvovo.imagephotogallery;

public abstract class IntTagDefaults {
    /**
     * A shared IntKey built with 0, reused rather than created each time.
     */
    public static final IntKey DEFAULT = new IntKey(0);
}
