/*
 * Builds a new CompositeSource on every get() call from four injected providers. It fetches an
 * AppOptions, a SettingsHolder, a CoroutineContext and a ClockHolder, casts each one and passes
 * them to the constructor in that order. Nothing is cached between calls.
 */
package com.ralvovo.imagephotogallery;

public final class DataBundleProvider implements ExtraMarker {
    public final ExtendedHandler contextProvider;
    public final ExtendedHandler settingsProvider;
    public final ExtendedHandler dispatcherProvider;
    public final ExtendedHandler clockProvider;

    public DataBundleProvider(ExtendedHandler instanceProvider, ExtendedHandler valuesProvider, ExtendedHandler coroutineScopeProvider, ExtendedHandler ioDispatcherProvider) {
        this.contextProvider = instanceProvider;
        this.settingsProvider = valuesProvider;
        this.dispatcherProvider = coroutineScopeProvider;
        this.clockProvider = ioDispatcherProvider;
    }

    @Override
    public final Object get() {
        // Each cast throws ClassCastException if its provider returns a different type.
        AppOptions option = (AppOptions) this.contextProvider.get();
        SettingsHolder sync = (SettingsHolder) this.settingsProvider.get();
        CoroutineContext lifecycle = (CoroutineContext) this.dispatcherProvider.get();
        ClockHolder prefs = (ClockHolder) this.clockProvider.get();

        return new CompositeSource(option, sync, lifecycle, prefs);
    }
}
