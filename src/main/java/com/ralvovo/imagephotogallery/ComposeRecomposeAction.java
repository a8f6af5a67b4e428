/*
 * Captures the arguments of one BoxContent.render call so that Compose can run it again. invoke
 * receives a Composer and an Integer, then passes that Composer on together with the stored
 * Modifier, FlingDecay, flag and ComposableEffectHolder.
 */
package com.ralvovo.imagephotogallery;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

/**
 * Re-runs BoxContent.render with the captured arguments and the composer passed to invoke.
 */
public final class ComposeRecomposeAction implements Function2 {
    public final Modifier $$dirty;
    public final FlingDecay $hasBackHandleCalledSinceKeyUp;
    public final boolean $hasBackHandleCallsOnActiveProgress$1;
    public final ComposableEffectHolder $onActiveChange;
    public final int $override;

    public ComposeRecomposeAction(Modifier modifier, FlingDecay flingDecay, boolean z, ComposableEffectHolder effectHolder, int i) {
        this.$hasBackHandleCalledSinceKeyUp = flingDecay;
        this.$hasBackHandleCallsOnActiveProgress$1 = z;
        this.$onActiveChange = effectHolder;
        this.$$dirty = modifier;
        this.$override = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer snapshot = (Composer) obj;
        ((Integer) obj2).getClass();
        // The stored flags are or-ed with 1 before ComposerUtils.updateChangedFlags, so the low
        // bit is always set; for example 4 becomes 5.
        int iUpdateChangedFlags = ComposerUtils.updateChangedFlags(this.$override | 1);
        ComposableEffectHolder effectHolder = this.$onActiveChange;
        BoxContent.render(this.$$dirty, this.$hasBackHandleCalledSinceKeyUp, this.$hasBackHandleCallsOnActiveProgress$1, effectHolder, snapshot, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
