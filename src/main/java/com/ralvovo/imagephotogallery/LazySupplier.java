package com.ralvovo.imagephotogallery;

/**
 * A supplier that delegates to a provider which may still be the unset marker.
 * Listeners subscribed while it is unset are chained onto the stored callbacks.
 */
public final class LazySupplier implements LazyProvider {
    public static final TreeUpdateListener initializer = new Callback3(4);
    public static final LazyProvider sentinel = new UnsetMarker();
    public TreeUpdateListener callbacks;
    public volatile LazyProvider value;

    public LazySupplier(TreeUpdateListener initializer, LazyProvider value) {
        this.callbacks = initializer;
        this.value = value;
    }

    /**
     * Subscribes the given {@link TreeUpdateListener} to this lazy supplier.
     * If a value is already available, it is notified immediately;
     * otherwise it is chained onto the stored callbacks.
     *
     * @param callback the listener to subscribe
     */
    public final void subscribe(TreeUpdateListener callback) {
        LazyProvider e = this.value;

        // Fast path without locking: one volatile read, and if the value is no longer the sentinel
        // the callback is notified at once.
        if (e != sentinel) {
            callback.onTreeUpdated(e);
            return;
        }

        LazyProvider ef;
        LazyProvider available;
        // The value may have been set since the unlocked read, so it is checked again under the
        // lock before chaining.
        synchronized (this) {
            ef = this.value;
            if (ef != sentinel) {
                available = ef;
            } else {

                // Save previous callbacks locally
                TreeUpdateListener save = this.callbacks;

                // Wraps the previous chain together with the new callback, so earlier subscribers
                // stay reachable.
                this.callbacks = new MultiListenerAdapter(21, save, callback);

                available = null;
            }
        }
        // Notifies outside the synchronized block, so the callback never runs while this monitor
        // is held.
        if (available != null) {
            callback.onTreeUpdated(ef);
        }
    }

    @Override
    public final Object get() {
        // Delegates to whatever provider is current, which may still be the sentinel.
        return this.value.get();
    }
}
