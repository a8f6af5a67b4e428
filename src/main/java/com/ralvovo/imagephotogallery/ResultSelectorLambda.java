/*
 * A one-argument function that reads a PairItem at a fixed index: kinds 0 through 3 all call
 * lookup, and any other kind calls lookupAlternate.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResultSelectorLambda extends Lambda implements Function1 {
    public final int index;
    public final int kind;

    public ResultSelectorLambda(int index, int kind) {
        super(1);
        this.kind = kind;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument must be a PairItem; anything else makes the cast throw
                // ClassCastException.
                return ((PairItem) obj).lookup(this.index);
            case 1:
                return ((PairItem) obj).lookup(this.index);
            case 2:
                return ((PairItem) obj).lookup(this.index);
            case 3:
                return ((PairItem) obj).lookup(this.index);
            default:
                return ((PairItem) obj).lookupAlternate(this.index);
        }
    }
}
