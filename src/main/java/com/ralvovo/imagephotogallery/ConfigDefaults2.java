package com.ralvovo.imagephotogallery;

public interface ConfigDefaults2 {

    /**
     * Shared entry point to the ConfigDefaultsCompanion singleton.
     */
    public static final ConfigDefaultsCompanion DEFAULT = ConfigDefaultsCompanion.INSTANCE;
}
