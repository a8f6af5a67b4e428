/*
 * Replays a lifecycle effect call with the key, owner, block and flags it stored, whenever Compose
 * invokes it with a composer and a change value. The kind field picks LifecycleStartEffect or
 * LifecycleResumeEffect; the existing comment in invoke gives the rule.
 */
package com.ralvovo.imagephotogallery;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LifecycleEffectLambda implements Function2 {
    public final int kind;
    public final Object key;
    public final LifecycleOwner lifecycleOwner;
    public final Function1 block;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Every argument is kept as given and reused unchanged on each invoke, so one instance can
     * restart the same call any number of times.
     */
    public LifecycleEffectLambda(Object key, LifecycleOwner lifecycleOwner, Function1 block, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.key = key;
        this.lifecycleOwner = lifecycleOwner;
        this.block = block;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only kind 0 restarts LifecycleStartEffect; every other value restarts LifecycleResumeEffect.
        switch (this.kind) {
            case 0:
                ((Integer) obj2).intValue();
                // Bit 1 is forced on in changedFlags before ComposerUtils.updateChangedFlags. The
                // Integer argument is only unboxed, so an argument of any other type throws
                // ClassCastException.
                LifecycleEffectKt.LifecycleStartEffect(this.key, this.lifecycleOwner, this.block, (Composer) obj, ComposerUtils.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                LifecycleEffectKt.LifecycleResumeEffect(this.key, this.lifecycleOwner, this.block, (Composer) obj, ComposerUtils.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
