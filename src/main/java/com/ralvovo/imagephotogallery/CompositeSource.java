package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of the part that DataBundleProvider builds, a piece of Firebase's sessions code,
 * which no registry serves: it keeps the four parts it is built from.
 */
public final class CompositeSource {
    public final AppOptions options;
    public final SettingsHolder settings;
    public final CoroutineContext dispatcher;
    public final ClockHolder clock;

    public CompositeSource(AppOptions options, SettingsHolder settings, CoroutineContext dispatcher, ClockHolder clock) {
        this.options = options;
        this.settings = settings;
        this.dispatcher = dispatcher;
        this.clock = clock;
    }
}
