/*
 * Computes a value once from a Function0 and caches it for later callers. getValue first reads the
 * volatile cache without locking. Only while the cache still holds the UNINITIALIZED_VALUE
 * sentinel does it lock and check again, so concurrent first calls run the initializer once.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

public final class SynchronizedLazy implements kotlin.Lazy, java.io.Serializable {
    public volatile java.lang.Object cachedValue;
    public kotlin.jvm.functions.Function0 initializer;
    
    public final java.lang.Object lock;
    
    public SynchronizedLazy(kotlin.jvm.functions.Function0 initializer) {
        super();
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        this.initializer = initializer;
        this.cachedValue = kotlin.UNINITIALIZED_VALUE.INSTANCE;
        // The lock is the instance itself, so outside code synchronizing on this object contends
        // with initialization.
        this.lock = this;
    }

    @Override()
    public java.lang.Object getValue() {
        java.lang.Object value = cachedValue;
        kotlin.UNINITIALIZED_VALUE uninitialized = kotlin.UNINITIALIZED_VALUE.INSTANCE;
        if (value != uninitialized) {
            return value;
        }
        java.lang.Object result;
        // Double-checked initialization under the lock.
        synchronized (lock) {
            result = cachedValue;
            if (result == uninitialized) {
                kotlin.jvm.functions.Function0 supplier = initializer;
                Intrinsics.checkNotNull(supplier);
                // If invoke throws, the cache keeps the sentinel and initializer stays set, so the
                // next getValue tries again.
                result = supplier.invoke();
                cachedValue = result;
                // Clearing the initializer releases what it captured. It is never needed again
                // once cachedValue holds a real value.
                initializer = null;
            }
        }
        return result;
    }
    
    @Override()
    public boolean isInitialized() {
        return cachedValue != kotlin.UNINITIALIZED_VALUE.INSTANCE;
    }
    
    @Override()
    public java.lang.String toString() {
        // Checking isInitialized first means toString never triggers the initializer.
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
