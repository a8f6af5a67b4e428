/*
 * Two-argument function that re-invokes the content composable with stored values when called with
 * a composer. The stored int, long and flag value are passed on unchanged, except that the lowest
 * flag bit is set first.
 */
package com.ralvovo.imagephotogallery;

import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class PairInvoker implements TwoArgFunction {
    public final int firstValue;
    public final int secondValue;
    public final long longValue;
    public final int kind;

    /**
     * The third argument is the kind, and the long comes last. This differs from the order the
     * fields are declared in.
     */
    public PairInvoker(int i, int i2, int i3, long j) {
        this.kind = i3;
        this.firstValue = i;
        this.longValue = j;
        this.secondValue = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer marker20 = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // Both kinds take this same path.
                int flags = ComposerUtils.updateChangedFlags(this.secondValue | 1);
                ContentComposables.content(this.firstValue, this.longValue, marker20, flags);
                return Unit.INSTANCE;
            default:
                int flags2 = ComposerUtils.updateChangedFlags(this.secondValue | 1);
                ContentComposables.content(this.firstValue, this.longValue, marker20, flags2);
                return Unit.INSTANCE;
        }
    }
}
