/*
 * A ValueSupplier whose get never returns: for every kind, it throws a SupplierException with the
 * stored message and the argument 6.
 */
package com.ralvovo.imagephotogallery;

public final class FailingSupplier implements ValueSupplier {
    public final String message;
    public final int kind;

    public FailingSupplier(String message, int kind) {
       this.kind = kind;
       this.message = message;
    }

    @Override
    public final Object get() {
        switch (kind){
            case 1 -> throw new SupplierException(message, 6);
            case 0 -> throw new SupplierException(message, 6);
            default -> throw new SupplierException(message, 6);
        }

    }
}
