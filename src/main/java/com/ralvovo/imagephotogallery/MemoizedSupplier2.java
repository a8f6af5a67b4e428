/*
 * Computes a value lazily, once, from a delegate ValueSupplier and caches it. Double-checked
 * locking ensures that concurrent callers trigger a single computation.
 */
package com.ralvovo.imagephotogallery;

import java.util.Objects;

public final class MemoizedSupplier2 implements ValueSupplier {
    public volatile ValueSupplier delegate;
    public volatile boolean initialized;
    public Object value;

    @Override
    public final Object get() {
        // The volatile initialized flag is written after value, so a reader that sees true also
        // sees the cached value.
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    Object obj = Objects.requireNonNull(delegate).get();
                    value = obj;
                    initialized = true;
                    // Dropping the delegate lets it be collected; after this, toString shows the
                    // cached result in place of the delegate.
                    delegate = null;
                    return obj;
                }
            }
        }
        return value;
    }

    @Override
    public final String toString() {
        Object obj = delegate;
        if (obj == null) {
            String valueOf = String.valueOf(value);
            StringBuilder sb = new StringBuilder(valueOf.length() + 25);
            sb.append("<supplier that returned ");
            sb.append(valueOf);
            sb.append(">");
            obj = sb.toString();
        }
        String valueOf2 = String.valueOf(obj);
        StringBuilder sb2 = new StringBuilder(valueOf2.length() + 19);
        sb2.append("Suppliers.memoize(");
        sb2.append(valueOf2);
        sb2.append(")");
        return sb2.toString();
    }
}
