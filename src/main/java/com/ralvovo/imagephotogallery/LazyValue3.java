/*
 * getValue runs the initializer only while _value is the SafeLazy.UNINITIALIZED marker, stores the
 * result, and nulls the initializer so it can be collected; later reads return the stored value,
 * which may be null. Access is not synchronized.
 */
package com.ralvovo.imagephotogallery;

import java.io.Serializable;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class LazyValue3 implements Lazy, Serializable {
    public Function0 initializer;
    public Object _value;

    @Override
    public final Object getValue() {
        if (this._value == SafeLazy.UNINITIALIZED) {
            Function0 supplier = this.initializer;
            Intrinsics.checkNotNull(supplier);
            this._value = supplier.invoke();
            this.initializer = null;
        }
        return this._value;
    }

    @Override
    public final boolean isInitialized() {
        return this._value != SafeLazy.UNINITIALIZED;
    }

    @Override
    public final String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
