/*
 * Wraps a ClipContentSource and prints as it, since toString delegates entirely to the wrapped
 * object.
 */
package com.ralvovo.imagephotogallery;

public final class ValueWrapper {
    public final ClipContentSource wrapped;

    public ValueWrapper(ClipContentSource wrapped) {
        this.wrapped = wrapped;
    }

    @Override // java.lang.Object
    public final String toString() {
        return this.wrapped.toString();
    }
}
