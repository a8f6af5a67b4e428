/*
 * Function0 whose invoke asks the stored Composer to resolve a value. The mode fixed at
 * construction picks the branch taken when it is called.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

public final class DeferredProvider implements Function0 {
    public final int mode;
    public final Composer source;

    public DeferredProvider(Composer composerImpl, int i) {
        this.mode = i;
        this.source = composerImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Mode 1 and every value other than 0 return source.resolve(). Mode 0, set only by the
        // UtilityHolder constructor, throws a NullPointerException on invoke.
        switch (this.mode) {
            case 0:
                throw null;
            case 1:
                return this.source.resolve();
            default:
                return this.source.resolve();
        }
    }

    /**
     * The UtilityHolder argument is not stored; this constructor only fixes mode 0.
     */
    public DeferredProvider(Composer composerImpl, UtilityHolder utilityHolder) {
        this.mode = 0;
        this.source = composerImpl;
    }
}
