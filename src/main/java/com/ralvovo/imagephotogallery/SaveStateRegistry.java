package com.ralvovo.imagephotogallery;

import java.util.Map;
import kotlin.jvm.functions.Function0;

/**
 * Values are keyed by string, and savedValues returns them as a map.
 */
public interface SaveStateRegistry extends androidx.compose.runtime.saveable.SaveableStateRegistry {
    boolean canBeSaved(Object value);

    Object consumeRestoredValue(String key);

    /** Compose's name for consumeRestoredValue, so the registry can stand under the real local. */
    @Override
    default Object consumeRestored(String key) {
        return consumeRestoredValue(key);
    }

    /** Compose's name for savedValues. */
    @Override
    default Map performSave() {
        return savedValues();
    }

    MarkerInterface9 registerProvider(String key, Function0 provider);

    Map savedValues();
}
