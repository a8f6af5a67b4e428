/*
 * Holds two process-wide values that are set once, when the class is first loaded: a lazily
 * computed value kept in lazyValue and the shared PreferencesSerializer instance.
 */
package com.ralvovo.imagephotogallery;

public final class ConfigHolder {
    public static final ConfigHolder INSTANCE = new ConfigHolder();
    public static final SynchronizedLazy lazyValue;
    public static final PreferencesSerializer constant;

    static {
        ReflectionHelper.getOrCreateKotlinClass(ConfigStore.class).getName();
        lazyValue = ThemePrefs.lazy(new LambdaFunction(22));
        constant = PreferencesSerializer.INSTANCE;
    }
}
