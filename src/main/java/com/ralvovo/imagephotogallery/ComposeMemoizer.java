/*
 * Caches one PendingRequest per owner key and hands out a ComposableEffectHolder for it. The
 * holder is created on first request and reused while the hash and factory key stay the same.
 * lookup reads the cached request's value first. Without a cached request, it asks the
 * ComposeScope from keyProvider for the content type at that key's index.
 */
package com.ralvovo.imagephotogallery;

import androidx.collection.MutableScatterMap;
import androidx.collection.ScatterMapKt;
import kotlin.jvm.internal.Intrinsics;

public final class ComposeMemoizer {
  public final ContentRenderer2 owner;
  public final RequiredValueProvider keyProvider;
  public final MutableScatterMap slots;

    public ComposeMemoizer(ContentRenderer2 composedHost, RequiredValueProvider keyProvider) {
       owner = composedHost;
       this.keyProvider = keyProvider;
        long[] timestamps = ScatterMapKt.EmptyGroup;
        slots = new MutableScatterMap();
    }

    /**
     * A hit needs the same hash and an equal factoryKey. Otherwise a new PendingRequest replaces
     * the map entry, so a changed key drops the earlier holder.
     */
    public final TwoArgFunction memoize(int hash, Object ownerKey, Object factoryKey) {
        MutableScatterMap map = slots;
        PendingRequest cached = (PendingRequest) map.get(ownerKey);
        ComposableEffectHolder effectFactory;
        if (cached != null && cached.state == hash && Intrinsics.areEqual(cached.value, factoryKey)) {
            effectFactory = cached.result;
            if (effectFactory == null) {
                // The holder is built lazily and stored on the request, so later hits return the
                // same object.
                LayoutOwner wrapper = new LayoutOwner(5, cached.owner, cached);
                effectFactory = new ComposableEffectHolder(wrapper, true, 818252804);
                cached.result = effectFactory;
            }
            return effectFactory;
        }
        PendingRequest fresh = new PendingRequest(this,hash, ownerKey, factoryKey);
        map.put(ownerKey, fresh);
        ComposableEffectHolder newFactory = fresh.result;
        if (newFactory == null) {
            LayoutOwner wrapper = new LayoutOwner(5, this, fresh);
            newFactory = new ComposableEffectHolder(wrapper, true, 818252804);
            fresh.result = newFactory;
        }
        return newFactory;
    }

    /**
     * A null key gives null. An index of -1 from the composer means the key is unknown, which also
     * gives null.
     */
    public final Object lookup(Object ownerKey) {
        if (ownerKey == null) {
            return null;
        }
        PendingRequest cached = (PendingRequest) slots.get(ownerKey);
        if (cached != null) {
            return cached.value;
        }
        ComposeScope composer = (ComposeScope) keyProvider.invoke();
        int index = composer.getIndex(ownerKey);
        Object result = null;
        if (index != -1) {
            result = composer.getContentType(index);
        }
        return result;
    }
}
