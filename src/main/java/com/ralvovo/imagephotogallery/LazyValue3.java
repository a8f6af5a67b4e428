package com.ralvovo.imagephotogallery;

import java.io.Serializable;

public final class LazyValue3 implements LazyValue2, Serializable {
    public Supplier2 initializer;
    public Object _value;

    /**
     * Runs the initializer at most once. It is then dropped so whatever it captured can be
     * collected.
     */
    @Override
    public final Object getValue() {
        if (this._value == EmptyMarker9.UNINITIALIZED) {
            Supplier2 supplier = this.initializer;
            // An initializer must be present while the value is still UNINITIALIZED.
            RuntimeHelpers.checkNotNull(supplier);
            this._value = supplier.invoke();
            this.initializer = null;
        }
        return this._value;
    }

    @Override
    public final boolean isInitialized() {
        return this._value != EmptyMarker9.UNINITIALIZED;
    }

    @Override
    public final String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
