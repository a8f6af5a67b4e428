package com.ralvovo.imagephotogallery;

public abstract class ThreadPoolHolder {
    /**
     * Shared instance created once when the class loads.
     */
    public static final FloatTarget DEFAULT_POOL = new FloatTarget(15, Interpolators.STANDARD, 2);
}
