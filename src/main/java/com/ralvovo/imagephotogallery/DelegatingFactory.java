package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/**
 * The policy constructor sets type 1 and the function constructor sets type 0. delegate's type
 * depends on which one was used.
 */
public final class DelegatingFactory extends StateFactory {
    public final int type;
    public final Object delegate;

    public DelegatingFactory(Function0 defFactory, EqualityChecker policy) {
        super(defFactory);
        this.type = 1;
        this.delegate = policy;
    }

    @Override
    public final StateRecord create(Object value) {
        switch (this.type) {
            case 0:
                // Type 0 records carry no equality checker.
                return new StateRecord(this, value, value == null, null, true);
            default:
                return new StateRecord(this, value, value == null, (EqualityChecker) this.delegate, true);
        }
    }

    @Override
    public Resolver getResolver() {
        switch (this.type) {
            case 0:
                // Type 0 replaces the inherited resolver with one built from the constructor's
                // function.
                return (FunctionResolver) this.delegate;
            default:
                return super.getResolver();
        }
    }

    public DelegatingFactory(Function1 function) {
        super(new DefaultValueSupplier(8));
        this.type = 0;
        this.delegate = new FunctionResolver(function);
    }
}
