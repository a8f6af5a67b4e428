/*
 * A two-argument function that re-runs one of two composable renderers when Compose calls it back,
 * with kind choosing the renderer and the casts of its stored objects. Kinds 0 and 1 come from the
 * first constructor and both call ComposeHelper.content with the long value, a TextStyle and a
 * nested function. Kind 2 comes from the second constructor and calls SourceContent.render with a
 * TimeSource and a ColorFilterHolder. Before each call the stored changed flags are ORed with 1
 * and passed through ComposerUtils.updateChangedFlags.
 */
package com.ralvovo.imagephotogallery;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;

public final class ContentRecomposeLambda implements TwoArgFunction {
    public final int kind;
    public final long value;
    public final Object target;
    public final Object content;
    public final int changedFlags;

    /**
     * Callers pass 0 or 1 as the last argument, because any other value reaches the default
     * branch, whose casts expect the second constructor's types.
     */
    public ContentRecomposeLambda(long j, TextStyle paragraph, TwoArgFunction function, int i, int i2) {
        this.kind = i2;
        this.value = j;
        this.target = paragraph;
        this.content = function;
        this.changedFlags = i;
    }

    public ContentRecomposeLambda(TimeSource timeSource, ColorFilterHolder holder, long j, int i) {
        this.kind = 2;
        this.target = timeSource;
        this.content = holder;
        this.value = j;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object obj3 = this.content;
        Object obj4 = this.target;
        int i = this.kind;
        int flags = this.changedFlags;
        long j = this.value;
        switch (i) {
            case 0:
                Composer scope = (Composer) obj;
                ((Integer) obj2).intValue();
                // The low bit is always set first; for example, stored flags of 6 become 7 before
                // updateChangedFlags.
                int updatedFlags = ComposerUtils.updateChangedFlags(flags | 1);
                ComposeHelper.content(j, (TextStyle) obj4, (TwoArgFunction) obj3, scope, updatedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer scope2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updatedFlags2 = ComposerUtils.updateChangedFlags(flags | 1);
                ComposeHelper.content(j, (TextStyle) obj4, (TwoArgFunction) obj3, scope2, updatedFlags2);
                return Unit.INSTANCE;
            default:
                Composer scope3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updatedFlags3 = ComposerUtils.updateChangedFlags(flags | 1);
                SourceContent.render((TimeSource) obj4, (ColorFilterHolder) obj3, j, scope3, updatedFlags3);
                return Unit.INSTANCE;
        }
    }
}
