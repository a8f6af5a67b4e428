/*
 * Passes each query to an optional parent of the same type held in an AtomicReference. With no
 * parent set, resolve returns the shared EMPTY action and both flag checks return false. The
 * constructor subscribes a handler that receives this instance to the supplied LazySupplier.
 */
package com.ralvovo.imagephotogallery;

import java.util.concurrent.atomic.AtomicReference;

public final class HierarchicalCache {
    public static final Action EMPTY = new Action(2);
    public final LazySupplier lifecycle;
    /**
     * Starts as null; while it is unset, every query returns its default.
     */
    public final AtomicReference parent = new AtomicReference(null);

    public HierarchicalCache(LazySupplier singleObserver) {
        this.lifecycle = singleObserver;
        singleObserver.subscribe(new ActivityResultHandler(this, 6));
    }

    public final Action resolve(String str) {
        HierarchicalCache cachedDecode = (HierarchicalCache) this.parent.get();
        return cachedDecode == null ? EMPTY : cachedDecode.resolve(str);
    }

    public final boolean hasParentEnabled() {
        HierarchicalCache cachedDecode = (HierarchicalCache) this.parent.get();
        return cachedDecode != null && cachedDecode.hasParentEnabled();
    }

    public final boolean isFeatureEnabled(String str) {
        HierarchicalCache cachedDecode = (HierarchicalCache) this.parent.get();
        return cachedDecode != null && cachedDecode.isFeatureEnabled(str);
    }
}
