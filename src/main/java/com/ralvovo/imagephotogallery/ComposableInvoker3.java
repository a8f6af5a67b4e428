/*
 * Captures the arguments of one DialogHolder.render call so that exactly the same call can be made
 * again later through the two-argument function interface. invoke takes the Composer from its
 * first argument and recomputes the two flag words with ComposerUtils.updateChangedFlags. It then
 * forwards every stored field unchanged, in the order render expects, and returns Unit.
 */
package com.ralvovo.imagephotogallery;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

/**
 * Holds every argument of DialogHolder.render so the call can be repeated with a new
 * Composer, taken from the first invoke argument. The second argument is ignored.
 */
public final class ComposableInvoker3 implements TwoArgFunction {
    public final ColorFilterHolder composer;

    public final ResizeOwner applier;

    public final MeasurementProvider slots;

    public final boolean force;

    public final FloatProducer saveable;

    public final boolean skipping;

    public final DrawState observer;

    public final int flags;

    public final KeyInfo keyInfo;

    public final RecomposeScope recomposeScope;

    public final StateReader stateReader;

    public final EffectList effects;

    public final Function1 content;

    public final int changedBits;

    public final int defaultBits;

    /**
     * All fifteen values are stored exactly as given and are only read back in invoke.
     */
    public ComposableInvoker3(ColorFilterHolder composer, ResizeOwner applier, MeasurementProvider slots, boolean force, FloatProducer saveable, boolean skipping, DrawState observer, int flags, KeyInfo keyInfo, RecomposeScope recomposeScope, StateReader stateReader, EffectList effects, Function1 content, int changedBits, int defaultBits) {
        this.composer = composer;
        this.applier = applier;
        this.slots = slots;
        this.force = force;
        this.saveable = saveable;
        this.skipping = skipping;
        this.observer = observer;
        this.flags = flags;
        this.keyInfo = keyInfo;
        this.recomposeScope = recomposeScope;
        this.stateReader = stateReader;
        this.effects = effects;
        this.content = content;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composerState = (Composer) obj;
        MeasurementProvider measurementProvider = this.slots;
        FloatProducer floatProducer = this.saveable;
        DrawState drawState = this.observer;
        KeyInfo keyInfo = this.keyInfo;
        RecomposeScope recomposeScope = this.recomposeScope;
        StateReader stateReader = this.stateReader;
        EffectList effectList = this.effects;
        Function1 actionFunction = this.content;
        // Bit 0 is set on changedBits before the update, so a stored value of 0 is passed as
        // updateChangedFlags(1); defaultBits is updated without that bit.
        int changed = ComposerUtils.updateChangedFlags(this.changedBits | 1);
        int defaults = ComposerUtils.updateChangedFlags(this.defaultBits);
        // The Composer goes in after the stored content function and before the two flag words,
        // matching render's parameter order.
        DialogHolder.render(this.composer, this.applier, measurementProvider, this.force, floatProducer, this.skipping, drawState, this.flags, keyInfo, recomposeScope, stateReader, effectList, actionFunction, composerState, changed, defaults);
        return Unit.INSTANCE;
    }
}
