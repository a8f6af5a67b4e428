package com.ralvovo.imagephotogallery;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

/**
 * A restart function that replays a LifecycleEffectKt call with the captured arguments. kind 0
 * selects LifecycleStartEffect and any other kind selects LifecycleResumeEffect.
 */
public final class LifecycleEffectFunction implements TwoArgFunction {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final LifecycleOwner lifecycleOwner;
    public final Function1 effect;
    public final int flagsA;
    public final int flagsB;

    public LifecycleEffectFunction(final Object first, final Object second,
                                   final Object third, final LifecycleOwner lifecycleOwner,
                                   final Function1 effect, final int flagsA,
                                   final int flagsB, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.lifecycleOwner = lifecycleOwner;
        this.effect = effect;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0 -> {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // flagsA is passed with its lowest bit forced on and flagsB as captured. Only the
                // composer comes from the caller; the changed mask is unboxed but unused.
                LifecycleEffectKt.LifecycleStartEffect(this.first, this.second, this.third, this.lifecycleOwner,
                        this.effect, composer, ComposerUtils.updateChangedFlags(this.flagsA | 1), this.flagsB);
                return Unit.INSTANCE;
            }
            default -> {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                LifecycleEffectKt.LifecycleResumeEffect(this.first, this.second, this.third, this.lifecycleOwner,
                        this.effect, composer, ComposerUtils.updateChangedFlags(this.flagsA | 1), this.flagsB);
                return Unit.INSTANCE;
            }
        }
    }
}
