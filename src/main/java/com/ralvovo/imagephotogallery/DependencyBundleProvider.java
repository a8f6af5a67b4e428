/*
 * Builds a new DependencyBundle on each get call by asking seven stored providers for their values
 * and casting each value to the constructor parameter type at its position. Nothing is cached
 * here, so every get call asks every provider again, and the bundle holds whatever those providers
 * return at that moment.
 */
package com.ralvovo.imagephotogallery;

public final class DependencyBundleProvider implements ExtraMarker {
    public final ExtendedHandler settingsProvider;
    public final ExtendedHandler stateSourceProvider;
    public final ExtendedHandler stateRecorderProvider;
    public final ExtendedHandler timeSourceProvider;
    public final ExtendedHandler dataTaskProvider;

    public final ExtendedHandler eventSchedulerProvider;

    public final ExtendedHandler contextProvider;

    public DependencyBundleProvider(ExtendedHandler settings, ExtendedHandler stateSource, ExtendedHandler stateRecorder, ExtendedHandler timeSource, ExtendedHandler dataTask, ExtendedHandler eventScheduler, ExtendedHandler context) {
        this.settingsProvider = settings;
        this.stateSourceProvider = stateSource;
        this.stateRecorderProvider = stateRecorder;
        this.timeSourceProvider = timeSource;
        this.dataTaskProvider = dataTask;
        this.eventSchedulerProvider = eventScheduler;
        this.contextProvider = context;
    }

    @Override
    public final Object get() {
        // The argument order must match the DependencyBundle constructor. Each provider's result
        // is cast, so a provider that returns the wrong type fails here with a ClassCastException.
        return new DependencyBundle(
                (SettingsHolder) settingsProvider.get(),
                (StateSource) stateSourceProvider.get(),
                (StateRecorder) stateRecorderProvider.get(),
                (TimeSource) timeSourceProvider.get(),
                (DataTask) dataTaskProvider.get(),
                (EventScheduler) eventSchedulerProvider.get(),
                (CoroutineContext) contextProvider.get());
    }
}
