package com.ralvovo.imagephotogallery;

import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.saveable.Saver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Hands a rememberSaveable entry the saver, registry, key, value and inputs of the latest
 * composition; run as a side effect once that composition is applied.
 */
public final class EntryUpdater implements Function0<Unit> {
    public final SaveableEntry entry;
    public final Saver saver;
    public final SaveableStateRegistry registry;
    public final String key;
    public final Object value;
    public final Object[] inputs;

    public EntryUpdater(SaveableEntry entry, Saver saver, SaveableStateRegistry registry, String key, Object value, Object[] inputs) {
        this.entry = entry;
        this.saver = saver;
        this.registry = registry;
        this.key = key;
        this.value = value;
        this.inputs = inputs;
    }

    @Override
    public Unit invoke() {
        this.entry.update(this.saver, this.registry, this.key, this.value, this.inputs);
        return Unit.INSTANCE;
    }
}
