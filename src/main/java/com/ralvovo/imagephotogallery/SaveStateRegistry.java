package com.ralvovo.imagephotogallery;

import java.util.Map;

/**
 * Values are keyed by string, and savedValues returns them as a map.
 */
public interface SaveStateRegistry {
    boolean canBeSaved(Object value);

    Object consumeRestoredValue(String key);

    MarkerInterface9 registerProvider(String key, Supplier2 provider);

    Map savedValues();
}
