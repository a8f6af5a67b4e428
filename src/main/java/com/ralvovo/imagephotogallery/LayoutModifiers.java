package com.ralvovo.imagephotogallery;

public final class LayoutModifiers implements ModifierFactory {
    public static final LayoutModifiers INSTANCE = new LayoutModifiers();

    public final Modifier combineWithAlignment(Modifier modifier, Alignment alignment) {
        return modifier.then(new AlignmentModifier(alignment));
    }

    /**
     * NaN, zero and negative weights fail the check. The weight is then capped at Float.MAX_VALUE,
     * so infinity becomes finite.
     */
    public final Modifier weight(Modifier modifier, float f, boolean z) {
        if (!(f > 0.0d)) {
            PreconditionChecks.fail("invalid weight; must be greater than zero");
        }
        return modifier.then(new WeightModifier(MathUtils2.clamp(f, Float.MAX_VALUE), z));
    }
}
