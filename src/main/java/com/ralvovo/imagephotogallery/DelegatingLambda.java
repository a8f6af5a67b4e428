/*
 * Wraps a scope and a flag word so a composable call can be replayed as a two-argument function;
 * each invoke refreshes the flags and forwards the scope with the current Composer, then returns
 * Unit.
 */
package com.ralvovo.imagephotogallery;

import kotlin.Unit;
import androidx.compose.runtime.Composer;

/**
 * Kind 0 replays scopeContent, and any other kind replays ProvideSaveableStateRegistry. Both use the stored
 * scope and flags.
 */
public final class DelegatingLambda implements TwoArgFunction {
    public final int kind;
    public final ComposableEffectHolder scope;
    public final int flags;

    /**
     * Every kind stores scope and flags the same way, and the switch keeps nothing from the
     * spacing values it reads.
     */
    public DelegatingLambda(ComposableEffectHolder scope, int flags, int kind) {
        this.kind = kind;
        switch (this.kind) {
            case 1: {
                this.scope = scope;
                this.flags = flags;
                break;
            }
            default: {
                float spacing = ComposableHelpers.defaultSpacing;
                float spacingCopy = ComposableHelpers.defaultSpacing;
                this.scope = scope;
                this.flags = flags;
            }
        }
    }

    @Override
    public final Object invoke(Object composerObj, Object intObj) {
        int kindValue = this.kind;
        ComposableEffectHolder holder = this.scope;
        int flagsValue = this.flags;
        Composer composer = (Composer) composerObj;
        ((Integer) intObj).getClass();
        switch (kindValue) {
            case 0: {
                // Both branches set bit 0 of the stored flags before updateChangedFlags, so flags
                // 0 becomes 1.
                int changedFlags = ComposerUtils.updateChangedFlags(flagsValue | 1);
                float spacing = ComposableHelpers.defaultSpacing;
                float spacingCopy = ComposableHelpers.defaultSpacing;
                ComposableHelpers.scopeContent(holder, composer, changedFlags);
                break;
            }
            default: {
                int changedFlags = ComposerUtils.updateChangedFlags(flagsValue | 1);
                GeneralUtils.ProvideSaveableStateRegistry(holder, composer, changedFlags);
            }
        }
        return Unit.INSTANCE;
    }
}
