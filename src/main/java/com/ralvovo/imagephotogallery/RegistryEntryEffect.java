package com.ralvovo.imagephotogallery;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * The effect a SaveableStateProvider runs while a key's content is composed (kind 10): the key's
 * registry is recorded as live and its old saved values dropped; when the content leaves, the
 * registry's values are saved under the key (or the key is dropped when there is nothing to save).
 */
public final class RegistryEntryEffect implements Function1<DisposableEffectScope, DisposableEffectResult> {
    public final SaveableStateProvider provider;
    public final Object key;
    public final SavedStateOwner2 registry;
    public final int kind;

    public RegistryEntryEffect(SaveableStateProvider provider, Object key, SavedStateOwner2 registry, int kind) {
        this.provider = provider;
        this.key = key;
        this.registry = registry;
        this.kind = kind;
    }

    @Override
    public DisposableEffectResult invoke(DisposableEffectScope scope) {
        if (provider.keyCache.containsKey(key)) {
            throw new IllegalArgumentException("Key " + key + " was used multiple times ");
        }
        provider.values.remove(key);
        provider.keyCache.set(key, registry);
        return () -> {
            if (provider.keyCache.remove(key) == registry) {
                Map saved = registry.savedValues();
                if (saved.isEmpty()) {
                    provider.values.remove(key);
                } else {
                    provider.values.put(key, saved);
                }
            }
        };
    }
}
