/*
 * Builds one of three objects on demand from a wrapped provider, and the type fixed at
 * construction chooses which.
 */
package com.ralvovo.imagephotogallery;

public final class ProviderFactory2 implements ExtraMarker {

    public final ValueProvider provider;
    public final int type;

    public ProviderFactory2(ValueProvider valueProvider, int i) {
        this.type = i;
        this.provider = valueProvider;
    }

    @Override
    public final Object get() {
        ValueSupplier valueSupplier = this.provider;
        // Type 0 requires a non-null AppOptions, reported as firebaseApp, before creating the
        // component; type 1 wraps a ConfigSource; any other type wraps a ClockSource. Each call
        // reads the provider afresh.
        switch (this.type) {
            case 0:
                AppOptions appOptions = (AppOptions) valueSupplier.get();
                Preconditions2.checkNotNull(appOptions, "firebaseApp");
                return ComponentCreator.INSTANCE.create(appOptions);
            case 1:
                return new ConfigHolder((ConfigSource) valueSupplier.get());
            default:
                return new ClockHolder((ClockSource) valueSupplier.get());
        }
    }
}
