/*
 * Captures a set of arguments so that a composable render call can run later. invoke receives a
 * Composer and an Integer and forwards the stored values to NodeRenderer.render, returning Unit.
 * Calling getClass on the Integer throws if it is null and otherwise ignores it. The stored mode,
 * or-ed with 1, passes through ComposerUtils.updateChangedFlags to form the flags argument.
 */
package com.ralvovo.imagephotogallery;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ProcessorAction implements TwoArgFunction {
    public final ColorFilterHolder scope;
    public final TwoArgFunction primaryHandler;
    public final TwoArgFunction secondaryHandler;
    public final boolean flag;
    public final OutlineFactory policy;
    public final long timeoutA;
    public final long timeoutB;
    public final long delayA;
    public final long delayB;
    public final ComposableEffectHolder dispatcher;
    /**
     * Changed bits of the captured call; bit 0 is forced on before use.
     */
    public final int mode;

    public ProcessorAction(ColorFilterHolder columnScope, TwoArgFunction function1, TwoArgFunction function2, boolean z, OutlineFactory shape, long j, long j2, long j3, long j4, ComposableEffectHolder composableEffectHolder, int i) {
        this.scope = columnScope;
        this.primaryHandler = function1;
        this.secondaryHandler = function2;
        this.flag = z;
        this.policy = shape;
        this.timeoutA = j;
        this.timeoutB = j2;
        this.delayA = j3;
        this.delayB = j4;
        this.dispatcher = composableEffectHolder;
        this.mode = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changedFlag = ComposerUtils.updateChangedFlags(this.mode | 1);
        ComposableEffectHolder composableEffectHolder = this.dispatcher;
        ColorFilterHolder columnScope = this.scope;
        TwoArgFunction function1 = this.primaryHandler;
        TwoArgFunction function2 = this.secondaryHandler;
        boolean z = this.flag;
        OutlineFactory shape = this.policy;
        long j = this.timeoutA;
        long j2 = this.timeoutB;
        long j3 = this.delayA;
        long j4 = this.delayB;
        // The captured values go in the order they were stored, with the Composer and the computed
        // flags last.
        NodeRenderer.render(columnScope, function1, function2, z, shape, j, j2, j3, j4, composableEffectHolder, composer, changedFlag);
        return Unit.INSTANCE;
    }
}
