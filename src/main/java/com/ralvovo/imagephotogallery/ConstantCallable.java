/*
 * Callable that returns one of four shared default instances chosen by the kind given at
 * construction: kinds 0, 1 and 2 each map to a fixed holder, and any other value gets the fallback
 * holder.
 */
package com.ralvovo.imagephotogallery;

import java.util.concurrent.Callable;

public final class ConstantCallable implements Callable {
    public final int kind;

    public ConstantCallable(int i) {
        this.kind = i;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                return PrimaryHolder.DEFAULT;
            case 1:
                return SecondaryHolder.DEFAULT;
            case 2:
                return TertiaryHolder.DEFAULT;
            default:
                return FallbackHolder.DEFAULT;
        }
    }
}
