package com.ralvovo.imagephotogallery;

import android.view.View;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function1;

/**
 * Effect bodies keyed by kind; kind 20 holds a view's insets holder for as long as the effect is in
 * the composition.
 */
public final class MultiCallback implements Function1<DisposableEffectScope, DisposableEffectResult> {
    public final int kind;
    public final Object first;
    public final Object second;

    public MultiCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public DisposableEffectResult invoke(DisposableEffectScope scope) {
        InsetsHolder holder = (InsetsHolder) this.first;
        View view = (View) this.second;
        holder.incrementAccessors(view);
        return () -> holder.decrementAccessors(view);
    }
}
