/*
 * A two-argument function that runs ContentApplier.apply with the stored modifier and $$default
 * value. Invoke casts the first argument to a Composer and reads the second as a number without
 * using it. It sets the lowest bit of $$changed, passes that through
 * ComposerUtils.updateChangedFlags, and returns Unit.
 */
package com.ralvovo.imagephotogallery;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final Modifier $content;
    public final int $$changed;
    public final int $$default;

    public ContentLambda(Modifier modifier, int i, int i2) {
        this.$content = modifier;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int i = ComposerUtils.updateChangedFlags(this.$$changed | 1);
        ContentApplier.apply(this.$content, composer, i, this.$$default);
        return Unit.INSTANCE;
    }
}
