/*
 * Wraps a held block as a one-argument function that, given a LayoutContext scope, places that
 * block at position 0, 0. The integer kind picks the placement call: kinds 1, 4 and 7 use
 * placeRelative, kinds 0, 2, 3, 5 and 6 use place, and any other value uses placeWithDefaultLayer.
 * Every branch returns Unit.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class BlockDrawLambda extends Lambda implements Function1 {
    public final int kind;
    public final HostRef block;

    @Override
    public final Object invoke(Object scope) {
        // Every branch casts the argument to LayoutContext, so any other type throws
        // ClassCastException. A kind such as 9 or -1 falls to the default branch.
        switch (this.kind) {
            case 0:
                LayoutContext.place((LayoutContext) scope, this.block, 0, 0);
                return Unit.INSTANCE;
            case 1:
                LayoutContext.placeRelative((LayoutContext) scope, this.block, 0, 0);
                return Unit.INSTANCE;
            case 2:
                LayoutContext.place((LayoutContext) scope, this.block, 0, 0);
                return Unit.INSTANCE;
            case 3:
                LayoutContext.place((LayoutContext) scope, this.block, 0, 0);
                return Unit.INSTANCE;
            case 4:
                LayoutContext.placeRelative((LayoutContext) scope, this.block, 0, 0);
                return Unit.INSTANCE;
            case 5:
                LayoutContext.place((LayoutContext) scope, this.block, 0, 0);
                return Unit.INSTANCE;
            case 6:
                LayoutContext.place((LayoutContext) scope, this.block, 0, 0);
                return Unit.INSTANCE;
            case 7:
                LayoutContext.placeRelative((LayoutContext) scope, this.block, 0, 0);
                return Unit.INSTANCE;
            default:
                LayoutContext.placeWithDefaultLayer((LayoutContext) scope, this.block, 0, 0);
                return Unit.INSTANCE;
        }
    }

    public BlockDrawLambda(HostRef block, int kind) {
        // Arity one matches the single scope parameter that invoke takes.
        super(1);
        this.kind = kind;
        this.block = block;
    }
}
