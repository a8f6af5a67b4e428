/*
 * Stores the arguments of one composable call so it can be replayed on recomposition. When invoked
 * with a composer and a change value, it calls the target chosen by kind: 0 calls
 * LifecycleResumeEffect, 1 calls LifecycleStartEffect, and any other value calls
 * GalleryContentDefault. Each branch returns Unit.
 */
package com.ralvovo.imagephotogallery;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchLambda implements TwoArgFunction {
    /**
     * Selects the branch in invoke. Because of that, the three Object fields and content are cast
     * to different types per branch.
     */
    public final int kind;
    public final Object owner;
    public final Object key;
    public final Object lifecycleOwner;
    public final Function content;
    /**
     * The changed mask from the original call. Bit 0 is forced on before every replay.
     */
    public final int flags;
    public final int extraFlags;

    public DispatchLambda(Object owner, Object key, Object lifecycleOwner, Function content, int flags, int extraFlags, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.key = key;
        this.lifecycleOwner = lifecycleOwner;
        this.content = content;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0:
                {
                    Composer composerRef = (Composer) composer;
                    int intValue = (Integer) changed;
                    int flagsValue = flags;
                    int extraValue = extraFlags;
                    // The flags come from the stored mask rather than from the changed argument.
                    // OR-ing in 1 sets bit 0 before updateChangedFlags adjusts the mask.
                    LifecycleEffectKt.LifecycleResumeEffect(owner, key, (LifecycleOwner) lifecycleOwner, (Function1) content, composerRef,
                            RecomposeScopeImplKt.updateChangedFlags(flagsValue | 1), extraValue);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composerRef = (Composer) composer;
                    int intValue = (Integer) changed;
                    int flagsValue = flags;
                    int extraValue = extraFlags;
                    LifecycleEffectKt.LifecycleStartEffect(owner, key, (LifecycleOwner) lifecycleOwner, (Function1) content, composerRef,
                            RecomposeScopeImplKt.updateChangedFlags(flagsValue | 1), extraValue);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composerRef = (Composer) composer;
                    ((Integer) changed).getClass();
                    // Same forced bit 0 as the lifecycle branches. The boxed changed value is only
                    // cast and checked here.
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    TwoArgFunction contentLambda = (TwoArgFunction) content;
                    int extraValue = extraFlags;
                    // Here owner, key and lifecycleOwner must really be GalleryItem, StateHolder
                    // and TypeScaleStyles, or the casts throw ClassCastException.
                    GalleryComposablesKt.GalleryContentDefault((GalleryItem) owner, (StateHolder) key, (TypeScaleStyles) lifecycleOwner, contentLambda, composerRef, updatedFlags, extraValue);
                    return Unit.INSTANCE;
                }
        }
    }
}
