/*
 * Wraps SimplePool so that acquire and release both run under one private lock object. This lets
 * several threads share the pool without racing on its state.
 */
package com.ralvovo.imagephotogallery;

import androidx.core.util.Pools;

public final class SynchronizedObjectPool extends Pools.SimplePool {
    public final Object lock = new Object();

    public SynchronizedObjectPool(int i) {
        super(i);
    }

    @Override
    public final Object acquire() {
        Object acquire;
        synchronized (this.lock) {
            acquire = super.acquire();
        }
        return acquire;
    }

    @Override
    public final boolean release(Object obj) {
        // A null instance is rejected before the lock is taken. Under the lock, release returns
        // false when the pool is full and the object is not kept.
        Preconditions2.checkNotNullParameter(obj, "instance");
        synchronized (this.lock) {
            if (super.release(obj)) {
                return true;
            }
            return false;
        }
    }
}
