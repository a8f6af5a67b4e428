/*
 * Stores a composable call's arguments and, when invoked with a Composer and an int, calls one of
 * three composable functions again with those same arguments. The variant selects the target: 0
 * calls slotLayout, 1 calls labeledTextRow, and any other value calls tokenRow. The first
 * constructor always uses variant 2 and receives typed arguments. The second takes untyped ones,
 * and mismatched types surface only as a ClassCastException on invoke.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function1;
import kotlin.Function;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class RecomposeLambda extends Lambda implements TwoArgFunction {
    public final Object firstArg;
    public final ColorFilterHolder composer;
    public final int changed;
    public final Object thirdArg;
    public final Object secondArg;
    public final Function block;
    public final int variant;

    /**
     * The parameters map to fields in the order tokenRow expects: the label goes to thirdArg and
     * the action goes to secondArg.
     */
    public RecomposeLambda(TextToken textToken, ColorFilterHolder colorFilterHolder, Label label, Function1 actionFunction, ComposableEffectHolder rotationVector, int i) {
        super(2);
        this.variant = 2;
        this.firstArg = textToken;
        this.composer = colorFilterHolder;
        this.thirdArg = label;
        this.secondArg = actionFunction;
        this.block = rotationVector;
        this.changed = i;
    }

    /**
     * The first parameter always lands in secondArg, which is the leading argument for variants 0
     * and 1.
     */
    public RecomposeLambda(Object function4, ColorFilterHolder composer, Object obj, Object obj2, Function block, int changed, int variant) {
        super(2);
        this.variant = variant;
        this.secondArg = function4;
        this.composer = composer;
        this.firstArg = obj;
        this.thirdArg = obj2;
        this.block = block;
        this.changed = changed;
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                ComposeSupport.slotLayout((Function1) this.secondArg, this.composer, (Function1) this.firstArg, (Function1) this.thirdArg, (Function1) this.block, composer, ComposerUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                ComposableFunctions.labeledTextRow((String) this.secondArg, this.composer, (Label) this.firstArg, (String) this.thirdArg, (ComposableEffectHolder) this.block, composer2, ComposerUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // This branch covers variant 2 and any other unmatched value.
            default:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                ComposableFunctions.tokenRow((TextToken) this.firstArg, this.composer, (Label) this.thirdArg, (Function1) this.secondArg, (ComposableEffectHolder) this.block, composer3, ComposerUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
