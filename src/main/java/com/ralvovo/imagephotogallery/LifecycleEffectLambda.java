package com.ralvovo.imagephotogallery;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments of a lifecycle effect call and replays them each time invoke runs; kind
 * picks the entry point.
 */
public final class LifecycleEffectLambda implements Function2 {
    public final int kind;
    public final Object key;
    public final LifecycleOwner lifecycleOwner;
    public final Function1 block;
    public final int changedFlags;
    public final int defaultFlags;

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
        // Only kind 0 reaches OooO00o; every other value routes to OooO0Oo.
        switch (this.kind) {
            case 0:
                // obj must be a Composer and obj2 a non-null Integer, or the casts and unboxing
                // fail.
                return LifecycleEffectKt.OooO00o(this.key, this.lifecycleOwner, this.block, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return LifecycleEffectKt.OooO0Oo(this.key, this.lifecycleOwner, this.block, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
