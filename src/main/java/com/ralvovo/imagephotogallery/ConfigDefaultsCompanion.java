package com.ralvovo.imagephotogallery;

/**
 * The single shared companion of ConfigDefaults2.
 */
public final class ConfigDefaultsCompanion {
    public static final ConfigDefaultsCompanion INSTANCE = new ConfigDefaultsCompanion();

    private ConfigDefaultsCompanion() {
    }
}
