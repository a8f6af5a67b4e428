/*
 * Resolves a set of providers once, on the first get, and returns read-only views of the results
 * after that. pendingProviders must be filled before the first call. Each provider's result goes
 * into a concurrent set, where equal results collapse into one.
 */
package com.ralvovo.imagephotogallery;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class LazySetProvider implements LazyProvider {
    public volatile Set pendingProviders;
    public volatile Set resolvedSet;

    @Override
    public final Object get() {
        // Double-checked locking: once resolvedSet is published, the volatile read skips the lock.
        if (this.resolvedSet == null) {
            synchronized (this) {
                if (this.resolvedSet == null) {
                    Set set = Collections.newSetFromMap(new ConcurrentHashMap());
                    synchronized (this) {
                        Iterator it = this.pendingProviders.iterator();
                        while (it.hasNext()) {
                            set.add(((LazyProvider) it.next()).get());
                        }
                        // resolvedSet is assigned only after the set is filled, so readers outside
                        // the lock never see it partly built. Dropping pendingProviders afterward
                        // releases them.
                        this.resolvedSet = set;
                        this.pendingProviders = null;
                    }
                }
            }
        }
        return Collections.unmodifiableSet(this.resolvedSet);
    }
}
