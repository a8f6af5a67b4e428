/*
 * Captures every argument of ComposableHelpers.slotLayout so the call can be replayed later as a
 * two-argument function taking a Composer and an Integer. Each invoke passes the stored values
 * through unchanged, recomputing only the two flag words, and returns Unit.
 */
package com.ralvovo.imagephotogallery;

import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class ComposeLambdaAdapter implements TwoArgFunction {
    public final ComposableEffectHolder scope;
    public final ColorFilterHolder context;
    public final TwoArgFunction contentFunction;
    public final TwoArgFunction headerFunction;
    public final TwoArgFunction footerFunction;
    public final OutlineFactory modifierState;
    public final long lengthMillis;
    public final float weight;
    public final long durationA;
    public final long durationB;
    public final long durationC;
    public final long durationD;
    /**
     * flagsA and flagsB are the raw flag words saved at construction; invoke runs both through
     * ComposerUtils.updateChangedFlags before each replay.
     */
    public final int flagsA;
    public final int flagsB;

    public ComposeLambdaAdapter(ComposableEffectHolder scope, ColorFilterHolder context, TwoArgFunction contentFunction, TwoArgFunction headerFunction, TwoArgFunction footerFunction, OutlineFactory modifierState, long lengthMillis, float weight, long durationA, long durationB, long durationC, long durationD, int flagsA, int flagsB) {
        this.scope = scope;
        this.context = context;
        this.contentFunction = contentFunction;
        this.headerFunction = headerFunction;
        this.footerFunction = footerFunction;
        this.modifierState = modifierState;
        this.lengthMillis = lengthMillis;
        this.weight = weight;
        this.durationA = durationA;
        this.durationB = durationB;
        this.durationC = durationC;
        this.durationD = durationD;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override
    public final Object invoke(Object composerObj, Object intObj) {
        // The Integer argument is only cast, which throws ClassCastException for any other type;
        // its value is ignored in favour of the stored flags.
        Composer composer = (Composer) composerObj;
        ((Integer) intObj).getClass();
        // Only flagsA gets its lowest bit set before the update, so flagsA 4 becomes 5, while
        // flagsB is passed to updateChangedFlags as stored.
        int changedFlags = ComposerUtils.updateChangedFlags(this.flagsA | 1);
        int defaultFlags = ComposerUtils.updateChangedFlags(this.flagsB);
        ComposableEffectHolder holder = this.scope;
        long durationCValue = this.durationC;
        long durationDValue = this.durationD;
        ComposableHelpers.slotLayout(holder, this.context, this.contentFunction, this.headerFunction, this.footerFunction, this.modifierState, this.lengthMillis, this.weight, this.durationA, this.durationB, durationCValue, durationDValue, composer, changedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
