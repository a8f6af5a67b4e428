package com.ralvovo.imagephotogallery;

/**
 * Holds the captured arguments needed to call one of three composable functions again. variant
 * selects which one.
 */
public final class RecomposeLambda extends LambdaBase implements TwoArgFunction {
    public final Object firstArg;
    public final ColorFilterHolder composer;
    public final int changed;
    public final Object thirdArg;
    public final Object secondArg;
    public final BaseMarker4 block;
    public final int variant;

    /**
     * Always builds variant 2. label goes to thirdArg and actionFunction to secondArg, matching
     * how tokenRow reads them.
     */
    public RecomposeLambda(TextToken textToken, ColorFilterHolder colorFilterHolder, Label label, ActionFunction actionFunction, ComposableEffectHolder rotationVector, int i) {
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
     * Argument order differs from field order: function4 becomes secondArg and obj becomes
     * firstArg.
     */
    public RecomposeLambda(Object function4, ColorFilterHolder composer, Object obj, Object obj2, BaseMarker4 block, int changed, int variant) {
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
                Marker20 composer = (Marker20) obj;
                ((Number) obj2).intValue();
                // Every variant sets bit 0 of changed before updateChangedFlags.
                ComposeSupport.slotLayout((ActionFunction) this.secondArg, this.composer, (ActionFunction) this.firstArg, (ActionFunction) this.thirdArg, (ActionFunction) this.block, composer, ComposerUtils.updateChangedFlags(this.changed | 1));
                return UnitValue.INSTANCE;
            case 1:
                Marker20 composer2 = (Marker20) obj;
                ((Number) obj2).intValue();
                // Variant 1 needs Strings in secondArg and thirdArg and a Label in firstArg, or
                // these casts throw.
                ComposableFunctions.labeledTextRow((String) this.secondArg, this.composer, (Label) this.firstArg, (String) this.thirdArg, (ComposableEffectHolder) this.block, composer2, ComposerUtils.updateChangedFlags(this.changed | 1));
                return UnitValue.INSTANCE;
            default:
                Marker20 composer3 = (Marker20) obj;
                ((Number) obj2).intValue();
                ComposableFunctions.tokenRow((TextToken) this.firstArg, this.composer, (Label) this.thirdArg, (ActionFunction) this.secondArg, (ComposableEffectHolder) this.block, composer3, ComposerUtils.updateChangedFlags(this.changed | 1));
                return UnitValue.INSTANCE;
        }
    }
}
