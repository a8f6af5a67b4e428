/*
 * Key whose instances all compare equal and share one class-based hash code, so any two are
 * interchangeable in hash-based collections; each one also holds an index and its own new
 * semaphore.
 */
package com.ralvovo.imagephotogallery;

public final class IdentityKey {
    public final int index;
    public final kotlinx.coroutines.sync.Semaphore origin;

    public IdentityKey(int i, int i2) {
        this.index = i2;
        int maxSpinCycles = SemaphoreConfig.maxSpinCycles;
        this.origin = kotlinx.coroutines.sync.SemaphoreKt.Semaphore(i, 0);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof IdentityKey;
    }

    @Override
    public final int hashCode() {
        return IdentityKey.class.hashCode();
    }
}
