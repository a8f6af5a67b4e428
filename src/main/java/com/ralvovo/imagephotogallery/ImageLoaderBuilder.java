/*
 * Keeps an application context, a defaults object and an event-listener holder from construction,
 * plus two optional public settings that callers may assign before calling build. Each build call
 * wraps four parts as fresh lazy values and passes them to a new ImageLoaderProvider: two parts
 * come from BuilderLazyInitializer over this builder with selectors 0 and 1, one from
 * LocalDefaultSupplier, and one is a ResultLists. When either optional setting is still null,
 * build substitutes its own default for that call. Providers built from the same builder share its
 * listeners object.
 */
package com.ralvovo.imagephotogallery;

import android.content.Context;

/**
 * Collects the settings used to build an image loader.
 */
public final class ImageLoaderBuilder {
    public final Context context;
    public final RequestDefaults dispatcher;
    /**
     * Optional; when null, build uses a new lazy from BuilderLazyInitializer with selector 1
     * instead.
     */
    public SynchronizedLazy cacheSupplier;
    /**
     * Optional; when null, build passes a ResultLists made of five empty lists.
     */
    public ResultLists options;
    public final LoaderListeners listeners;

    public ImageLoaderBuilder(Context context) {
        // Stores the application-wide context rather than the context passed in.
        this.context = context.getApplicationContext();
        this.dispatcher = DefaultsHolder.DEFAULT;
        this.cacheSupplier = null;
        this.options = null;
        this.listeners = new LoaderListeners();
    }
    /**
     * Creates an ImageLoaderProvider from the current settings.
     */
    public final ImageLoaderProvider build() {
        // A new lazy is created on every build call, so providers from separate builds do not
        // share this value.
        SynchronizedLazy callFactory = ThemePrefs.lazyOf(new BuilderLazyInitializer(this, 0));
        SynchronizedLazy diskCache = this.cacheSupplier;
        if (diskCache == null) {
            diskCache = ThemePrefs.lazyOf(new BuilderLazyInitializer(this, 1));
        }
        SynchronizedLazy memoryCache = ThemePrefs.lazyOf(LocalDefaultSupplier.DEFAULT_SUPPLIER);
        ResultLists interceptors = this.options;
        if (interceptors == null) {
            EmptyList emptyList = EmptyList.INSTANCE;
            interceptors = new ResultLists(emptyList, emptyList, emptyList, emptyList, emptyList);
        }
        LoaderListeners eventListenerFactory = this.listeners;
        Context applicationContext = this.context;
        RequestDefaults boxCache = this.dispatcher;
        return new ImageLoaderProvider(applicationContext, boxCache, callFactory, diskCache, memoryCache, interceptors, eventListenerFactory);
    }

}
