package com.ralvovo.imagephotogallery;

import androidx.collection.MutableScatterMap;
import androidx.collection.MutableScatterSet;

/**
 * Plain stand-in of Compose's composition (a runtime internal) so the code compiles: which scopes
 * observe each state object, and which scopes depend on each derived state. Each map holds, per
 * key, a single scope or a MutableScatterSet of scopes.
 */
public final class TrackedComposition implements HashKey {
    public final MutableScatterMap observations = new MutableScatterMap();
    public final MutableScatterMap derivedStates = new MutableScatterMap();

    /** Takes scope off the scopes kept under key; the key goes when none is left. */
    public static void removeValue(MutableScatterMap map, Object key, Object scope) {
        Object value = map.get(key);
        if (value instanceof MutableScatterSet) {
            MutableScatterSet set = (MutableScatterSet) value;
            if (set.remove(scope) && set.isEmpty()) {
                map.remove(key);
            }
        } else if (value != null && value.equals(scope)) {
            map.remove(key);
        }
    }

    /** Takes scope off every key's scopes; keys left with none go. */
    public static void removeKey(MutableScatterMap map, Object scope) {
        map.removeIf((key, value) -> {
            if (value instanceof MutableScatterSet) {
                MutableScatterSet set = (MutableScatterSet) value;
                set.remove(scope);
                return set.isEmpty();
            }
            return value == scope;
        });
    }
}
