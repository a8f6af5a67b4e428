package com.ralvovo.imagephotogallery;

import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.saveable.SaveableStateRegistryKt;

import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The tree's saved-state registry: values restored from a map, providers registered by key, and a
 * canBeSaved check; it runs on Compose's own SaveableStateRegistry.
 */
public final class StateRegistryImpl implements SaveStateRegistry {
    public final SaveableStateRegistry registry;

    public StateRegistryImpl(Map restoredValues, Function1 canBeSaved) {
        this.registry = SaveableStateRegistryKt.SaveableStateRegistry(restoredValues, canBeSaved);
    }

    @Override
    public final boolean canBeSaved(Object value) {
        return registry.canBeSaved(value);
    }

    @Override
    public final Object consumeRestoredValue(String key) {
        return registry.consumeRestored(key);
    }

    @Override
    public final MarkerInterface9 registerProvider(String key, Function0 provider) {
        SaveableStateRegistry.Entry entry = registry.registerProvider(key, provider);
        return new Registration(entry);
    }

    @Override
    public final Map savedValues() {
        return registry.performSave();
    }

    /** A registered provider; unregister drops it from the registry. */
    public static final class Registration implements MarkerInterface9 {
        public final SaveableStateRegistry.Entry entry;

        public Registration(SaveableStateRegistry.Entry entry) {
            this.entry = entry;
        }

        public final void unregister() {
            entry.unregister();
        }
    }
}
