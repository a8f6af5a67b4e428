package com.ralvovo.imagephotogallery;

/**
 * Holds two instances, both created once when this class is first initialized.
 */
public final class Singletons {

    /**
     * Shared, eagerly initialized instance.
     */
    public static final Singletons INSTANCE = new Singletons();

    /**
     * A secondary {@link PlatformConfig} instance, created when this class is initialized.
     */
    public static final PlatformConfig OTHER_INSTANCE = new PlatformConfig();
}
