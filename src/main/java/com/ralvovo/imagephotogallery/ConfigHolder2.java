package com.ralvovo.imagephotogallery;

public abstract class ConfigHolder2 {
    /**
     * Used when no value is provided; the default comes from DefaultValueSupplier(7).
     */
    public static final CompositionLocalKey DEFAULT_CONFIG =
        new CompositionLocalKey(
            new DefaultValueSupplier(7));
}
