/*
 * Computes a value from a LazyProvider on the first get and returns the cached value after that.
 * Locking makes concurrent callers run the initializer only once.
 */
package com.ralvovo.imagephotogallery;

public final class SafeLazy implements LazyProvider {
    /**
     * Sentinel meaning no value yet, so a null from the initializer still counts as computed.
     */
    public static final Object UNINITIALIZED = new Object();

    public volatile LazyProvider initializer;

    public volatile Object value = SafeLazy.UNINITIALIZED;

    public SafeLazy(LazyProvider initializer) {
        this.initializer = initializer;
    }

    @Override
    public Object get() {
        Object v1 = this.value;
        Object v2 = SafeLazy.UNINITIALIZED;
        // Double-checked initialization; the initializer is dropped once used
        if (v1 == v2) {
            synchronized (this) {
                v1 = this.value;
                if (v1 == v2) {
                    // If the initializer throws, value stays UNINITIALIZED and the next get tries
                    // again.
                    v1 = this.initializer.get();
                    this.value = v1;
                    this.initializer = null;
                }
            }
        }

        return v1;
    }


}
