package com.ralvovo.imagephotogallery;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;
import kotlin.Unit;

/**
 * One class for three call shapes chosen by kind. The field casts must match that kind or a
 * ClassCastException is thrown.
 */
public final class DispatchLambda implements TwoArgFunction {
    public final int kind;
    public final Object owner;
    public final Object key;
    public final Object lifecycleOwner;
    public final BaseFunction content;
    public final int flags;
    public final int extraFlags;

    public DispatchLambda(Object owner, Object key, Object lifecycleOwner, BaseFunction content, int flags, int extraFlags, int kind) {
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
                    ComposerRef composerRef = (ComposerRef) composer;
                    int intValue = (Integer) changed;
                    int flagsValue = flags;
                    int extraValue = extraFlags;
                    // Kinds 0 and 1 pass both flag fields and the caller's changed value straight
                    // through.
                    return LifecycleEffectKt.OooOO0O(owner, key, (LifecycleOwner) lifecycleOwner, (OneArgFunction) content, flagsValue, extraValue, composerRef,
                            intValue);
                }
            case 1:
                {
                    ComposerRef composerRef = (ComposerRef) composer;
                    int intValue = (Integer) changed;
                    int flagsValue = flags;
                    int extraValue = extraFlags;
                    return LifecycleEffectKt.OooO0O0(owner, key, (LifecycleOwner) lifecycleOwner, (OneArgFunction) content, flagsValue, extraValue, composerRef,
                            intValue);
                }
            default:
                {
                    ComposerRef composerRef = (ComposerRef) composer;
                    ((Integer) changed).getClass();
                    // Bit 0 is set before updateChangedFlags, the same bit the composables test
                    // first when deciding whether to execute.
                    int updatedFlags = CursorUtils.updateChangedFlags(flags | 1);
                    TwoArgFunction contentLambda = (TwoArgFunction) content;
                    int extraValue = extraFlags;
                    ContentHostKt.ContentHost((ZipCollector) owner, (GalleryCallbacks) key, (GalleryItems) lifecycleOwner, contentLambda, composerRef, updatedFlags, extraValue);
                    return Unit.INSTANCE;
                }
        }
    }
}
