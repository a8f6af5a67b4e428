package com.ralvovo.imagephotogallery;

import java.util.Map;
import kotlin.jvm.functions.Function0;

/**
 * Values are keyed by string, and savedValues returns them as a map.
 */
public interface SaveStateRegistry {
    boolean canBeSaved(Object value);

    Object consumeRestoredValue(String key);

    MarkerInterface9 registerProvider(String key, Function0 provider);

    Map savedValues();
}
