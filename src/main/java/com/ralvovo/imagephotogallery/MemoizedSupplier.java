/*
 * Caches the first result of a delegate supplier, so the delegate runs at most once per instance
 * even when several threads call get.
 */
package com.ralvovo.imagephotogallery;

import java.io.Serializable;

public final class MemoizedSupplier implements ValueSupplier, Serializable {
    public final ValueSupplier delegate;
    /**
     * Both fields are transient, so a deserialized copy starts uninitialized and calls the
     * delegate again.
     */
    public transient volatile boolean initialized;
    public transient Object value;

    public MemoizedSupplier(ValueSupplier valueSupplier) {
        this.delegate = valueSupplier;
    }

    @Override // com.ralvovo.imagephotogallery.ValueSupplier
    public final Object get() {
        if (!this.initialized) {
            synchronized (this) {
                // Rechecked under the lock so only the first thread to get in calls the delegate.
                // value is written before the volatile flag, so any reader that sees true also
                // sees the value.
                if (!this.initialized) {
                    // A null result is cached like any other. If the delegate throws, initialized
                    // stays false and the next get tries again.
                    Object obj = this.delegate.get();
                    this.value = obj;
                    this.initialized = true;
                    return obj;
                }
            }
        }
        return this.value;
    }

    public final String toString() {
        Object obj;
        if (this.initialized) {
            String valueOf = String.valueOf(this.value);
            // 25 is the length of "<supplier that returned " (24) plus ">" (1); the 19 below is
            // "Suppliers.memoize(" (18) plus ")" (1).
            StringBuilder sb = new StringBuilder(valueOf.length() + 25);
            sb.append("<supplier that returned ");
            sb.append(valueOf);
            sb.append(">");
            obj = sb.toString();
        } else {
            obj = this.delegate;
        }
        String valueOf2 = String.valueOf(obj);
        StringBuilder sb2 = new StringBuilder(valueOf2.length() + 19);
        sb2.append("Suppliers.memoize(");
        sb2.append(valueOf2);
        sb2.append(")");
        return sb2.toString();
    }
}
