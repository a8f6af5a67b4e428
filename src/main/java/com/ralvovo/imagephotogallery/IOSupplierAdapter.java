package com.ralvovo.imagephotogallery;

import java.util.function.Supplier;

import org.apache.commons.io.function.IOSupplier;

/**
 * Kind 0 is IOStream.collect's supplier and any other kind a plain one; both call getUnchecked,
 * which turns an IOException into an unchecked exception.
 */
public final class IOSupplierAdapter implements Supplier {
    public final int kind;
    public final IOSupplier supplier;

    public IOSupplierAdapter(IOSupplier iOSupplier, int i) {
        this.kind = i;
        this.supplier = iOSupplier;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return this.supplier.getUnchecked();
            default:
                return this.supplier.getUnchecked();
        }
    }
}
