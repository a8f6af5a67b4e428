package com.ralvovo.imagephotogallery;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import kotlin.jvm.functions.Function1;

/**
 * The effect a SaveableStateHolder runs for a key while that key's content is composed (kind 22):
 * the key leaves the holder's saved-entry set, and goes back into it when the content leaves the
 * composition, so its saved state is pruned only while it is not shown.
 */
public final class EntryHolder implements Function1<DisposableEffectScope, DisposableEffectResult> {
    public final int kind;
    public final SaveableStateHolder holder;
    public final Object key;

    public EntryHolder(int kind, SaveableStateHolder holder, Object key) {
        this.kind = kind;
        this.holder = holder;
        this.key = key;
    }

    @Override
    public DisposableEffectResult invoke(DisposableEffectScope scope) {
        holder.savedEntries.remove(key);
        return () -> holder.savedEntries.add(key);
    }
}
