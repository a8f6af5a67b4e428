/*
 * Disposable handle whose dispose action depends on kind. Kind 0 removes the key from a
 * CallbackList target and from the owner's lock collection. Any other kind writes the owner's
 * saved values for the key back into a SaveableStateProvider.
 */
package com.ralvovo.imagephotogallery;

import java.util.Map;

public final class ListenerRegistration implements Disposable2 {
    public final int kind;
    public final Object target;
    public final Object key;
    public final Object owner;

    public ListenerRegistration(Object target, Object key, Object owner, int kind) {
        this.kind = kind;
        this.target = target;
        this.key = key;
        this.owner = owner;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                ((CallbackList) this.target).remove(key);
                ((DataSourceAdapter) this.owner).lock.remove(key);
                break;
            default:
                SaveableStateProvider saveableStateProvider = (SaveableStateProvider) this.target;
                Object entryKey = this.key;
                androidx.collection.MutableScatterMap arrayMap2 = saveableStateProvider.keyCache;
                // Does nothing unless keyCache still maps this key to this owner, so an old handle
                // leaves a newer owner's entry alone.
                if (!(arrayMap2.get(entryKey) == this.owner)) {
                    return;
                }
                Map savedMap = ((SavedStateOwner2) this.owner).savedValues();
                boolean empty = savedMap.isEmpty();
                Map map = saveableStateProvider.values;
                // An empty snapshot removes the key instead of storing an empty map.
                if (empty) {
                    map.remove(entryKey);
                    return;
                } else {
                    map.put(entryKey, savedMap);
                    return;
                }
        }
    }

}
