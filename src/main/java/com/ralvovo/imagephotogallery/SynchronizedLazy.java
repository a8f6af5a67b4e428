package com.ralvovo.imagephotogallery;

public final class SynchronizedLazy implements com.ralvovo.imagephotogallery.LazyValue2, java.io.Serializable {
    public volatile java.lang.Object cachedValue;
    public com.ralvovo.imagephotogallery.Supplier2 initializer;
    
    public final java.lang.Object lock;
    
    public SynchronizedLazy(com.ralvovo.imagephotogallery.Supplier2 initializer) {
        super();
        NullChecks.checkNotNullParameter(initializer, "initializer");
        this.initializer = initializer;
        this.cachedValue = SentinelValue.UNINITIALIZED;
        // The lock is the instance itself, so outside code that synchronizes on this object also
        // blocks initialization.
        this.lock = this;
    }

    @Override()
    public java.lang.Object getValue() {
        java.lang.Object value = cachedValue;
        SentinelValue uninitialized = SentinelValue.UNINITIALIZED;
        // Fast path: once the value is set, a single volatile read returns it without taking the
        // lock.
        if (value != uninitialized) {
            return value;
        }
        java.lang.Object result;
        // Double-checked initialization under the lock.
        synchronized (lock) {
            result = cachedValue;
            if (result == uninitialized) {
                com.ralvovo.imagephotogallery.Supplier2 supplier = initializer;
                NullChecks.checkNotNull(supplier);
                result = supplier.invoke();
                cachedValue = result;
                // Dropping the supplier lets it be collected, and the recheck under the lock
                // ensures it runs at most once.
                initializer = null;
            }
        }
        return result;
    }
    
    @Override()
    public boolean isInitialized() {
        return cachedValue != SentinelValue.UNINITIALIZED;
    }
    
    @Override()
    public java.lang.String toString() {
        // Never forces initialization just to print.
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
