package com.ralvovo.imagephotogallery;

import androidx.compose.runtime.RememberObserver;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;

import kotlin.jvm.functions.Function0;

/**
 * A value kept by rememberSaveable: while it is remembered it is registered with the registry
 * under its key, and the registry saves it through the saver.
 */
public final class SaveableEntry implements Function0<Object>, RememberObserver {
    public Saver saver;
    public SaveableStateRegistry registry;
    public String key;
    public Object value;
    public Object[] inputs;
    public SaveableStateRegistry.Entry entry;

    public SaveableEntry(Saver saver, SaveableStateRegistry registry, String key, Object value, Object[] inputs) {
        this.saver = saver;
        this.registry = registry;
        this.key = key;
        this.value = value;
        this.inputs = inputs;
    }

    /** Takes the latest arguments; a new registry or key moves the registration. */
    public void update(Saver saver, SaveableStateRegistry registry, String key, Object value, Object[] inputs) {
        boolean outdated = false;
        if (this.registry != registry) {
            this.registry = registry;
            outdated = true;
        }
        if (!this.key.equals(key)) {
            this.key = key;
            outdated = true;
        }
        this.saver = saver;
        this.value = value;
        this.inputs = inputs;
        if (this.entry != null && outdated) {
            this.entry.unregister();
            this.entry = null;
            register();
        }
    }

    public void register() {
        SaveableStateRegistry registry = this.registry;
        if (registry != null) {
            this.entry = registry.registerProvider(this.key, this);
        }
    }

    /** The value in the form the registry stores. */
    @Override
    public Object invoke() {
        SaveableStateRegistry registry = this.registry;
        SaverScope scope = v -> registry == null || registry.canBeSaved(v);
        return this.saver.save(scope, this.value);
    }

    @Override
    public void onRemembered() {
        register();
    }

    @Override
    public void onForgotten() {
        if (this.entry != null) {
            this.entry.unregister();
        }
    }

    @Override
    public void onAbandoned() {
        if (this.entry != null) {
            this.entry.unregister();
        }
    }
}
