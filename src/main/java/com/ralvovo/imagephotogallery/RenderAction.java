/*
 * Turns a rerun of SaveableStateProvider.render into a Function2 the Compose runtime can call: the
 * constructor captures the provider, key, content and mask, and invoke replays render with
 * whatever composer the runtime passes.
 */
package com.ralvovo.imagephotogallery;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of SaveableStateProvider.render: recomposes the same key and content with the
 * original changed mask, marked forced.
 */
public final class RenderAction implements Function2<Composer, Integer, Unit> {
    public final SaveableStateProvider provider;
    public final Object key;
    public final ComposableEffectHolder content;
    public final int changed;
    public final int kind;

    public RenderAction(SaveableStateProvider provider, Object key, ComposableEffectHolder content, int changed, int kind) {
        this.provider = provider;
        this.key = key;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The Integer argument is ignored; render gets the stored changed mask with its lowest bit
        // set, passed through updateChangedFlags.
        provider.render(key, content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
