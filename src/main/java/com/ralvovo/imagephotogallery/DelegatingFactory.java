/*
 * A Compose CompositionLocal whose behaviour is fixed by the constructor used. The Function1
 * constructor sets type 0 and wraps the function in a ComputedValueHolder, which replaces the
 * default value holder. The other constructor sets type 1, keeps the given default factory, and
 * turns its EqualityChecker into the mutation policy of each value provided through it.
 */
package com.ralvovo.imagephotogallery;

import androidx.compose.runtime.ComputedValueHolder;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.ValueHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class DelegatingFactory extends ProvidableCompositionLocal {
    public final int type;
    public final Object delegate;

    public DelegatingFactory(Function0 defFactory, EqualityChecker policy) {
        super(defFactory);
        this.type = 1;
        this.delegate = policy;
    }

    @Override
    public final ProvidedValue defaultProvidedValue$runtime_release(Object value) {
        switch (this.type) {
            case 0:
                // No mutation policy is attached, and the third argument marks a null value as
                // provided explicitly.
                return new ProvidedValue(this, value, value == null, null, null, null, true);
            default:
                EqualityChecker checker = (EqualityChecker) this.delegate;
                SnapshotMutationPolicy policy = checker::areEqual;
                return new ProvidedValue(this, value, value == null, policy, null, null, true);
        }
    }

    @Override
    public ValueHolder getDefaultValueHolder$runtime_release() {
        switch (this.type) {
            case 0:
                // For type 0 the default comes from the function's holder, not from the supplier
                // passed to super.
                return (ComputedValueHolder) this.delegate;
            default:
                return super.getDefaultValueHolder$runtime_release();
        }
    }

    public DelegatingFactory(Function1 function) {
        super(new DefaultValueSupplier(8));
        this.type = 0;
        this.delegate = new ComputedValueHolder(function);
    }
}
