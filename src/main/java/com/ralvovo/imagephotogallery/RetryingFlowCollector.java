/*
 * Captures every argument of a ComposeSurface call so the call can be repeated with a new
 * Composer. invoke takes the Composer as its first argument and ignores the second. It rebuilds
 * the changed flags from $whatsnew and passes the stored values in the same order the constructor
 * received them.
 */
package com.ralvovo.imagephotogallery;

import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class RetryingFlowCollector implements TwoArgFunction {
    public final ColorFilterHolder $InfoPanel;
    public final TwoArgFunction $actions;
    public final int $animateInflow;
    public final TwoArgFunction $centers;
    public final TwoArgFunction $controls;
    public final TwoArgFunction $header;
    public final ComposableEffectHolder $indicators;
    public final AnimationSpec $insets;
    public final long $refreshs;
    public final long $targetLabel;
    public final int $traces;
    public final int $whatsnew;

    /**
     * Parameters map to fields in order: modifier to $InfoPanel, then four functions to $header,
     * $controls, $centers and $actions. The two ints, two longs, animation spec, effect holder and
     * final two ints follow in the same positions used by the ComposeSurface call.
     */
    public RetryingFlowCollector(ColorFilterHolder modifier, TwoArgFunction function2, TwoArgFunction function22, TwoArgFunction function23, TwoArgFunction function24, int i, long j, long j2, AnimationSpec insetsSpec, ComposableEffectHolder composableEffectHolder, int i2, int i3) {
        this.$InfoPanel = modifier;
        this.$header = function2;
        this.$controls = function22;
        this.$centers = function23;
        this.$actions = function24;
        this.$traces = i;
        this.$targetLabel = j;
        this.$refreshs = j2;
        this.$insets = insetsSpec;
        this.$indicators = composableEffectHolder;
        this.$whatsnew = i2;
        this.$animateInflow = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Sets the lowest bit of the stored flags before normalizing them with updateChangedFlags;
        // the result is passed as the flags argument.
        int updatedFlags = ComposerUtils.updateChangedFlags(this.$whatsnew | 1);
        ComposableEffectHolder composableEffectHolder = this.$indicators;
        // Passed through unchanged as the last argument, after the composer and the rebuilt flags.
        int i = this.$animateInflow;
        ComposeSurfaces.ComposeSurface(this.$InfoPanel, this.$header, this.$controls, this.$centers, this.$actions, this.$traces, this.$targetLabel, this.$refreshs, this.$insets, composableEffectHolder, composer, updatedFlags, i);
        return Unit.INSTANCE;
    }
}
