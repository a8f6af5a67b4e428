/*
 * Adapts a PropertyReceiverGetter to a FloatSupplier by reading the property and converting the
 * value to float. Equality and hashing both follow the wrapped getter.
 */
package com.ralvovo.imagephotogallery;

import kotlin.Function;

public final class FloatSupplierAdapter implements FloatSupplier, kotlin.jvm.internal.FunctionAdapter {
    public final PropertyReceiverGetter delegate;

    public FloatSupplierAdapter(PropertyReceiverGetter delegate) {
        this.delegate = delegate;
    }

    @Override
    public Function getFunctionDelegate() {
        return delegate;
    }

    @Override
    public float invoke() {
        // Any Number subtype is accepted. A non-Number value throws ClassCastException, and a null
        // value throws NullPointerException.
        return ((Number) delegate.get()).floatValue();
    }

    @Override
    public boolean equals(Object obj) {
        // Equal to any FloatSupplier that is also a FunctionAdapter whose delegate equals this
        // delegate, which keeps equals consistent with hashCode.
        if (!(obj instanceof FloatSupplier && obj instanceof kotlin.jvm.internal.FunctionAdapter)) {
            return false;
        }
        return delegate.equals(((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public int hashCode() {
        return delegate.hashCode();
    }
}
