/*
 * Replays a ScreenContent call. It captures the event callback, modifier, expanded flag, paddings,
 * shapes and typeface holder together with both changed-flag words. On invoke it calls
 * BitmapLoader.ScreenContent again with them and the supplied Composer. The second argument of
 * invoke is ignored, and Unit is returned.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class ScreenContentLambda implements TwoArgFunction {
    public final int $changed;
    public final int $changed1;
    public final boolean $expanded;
    public final Modifier $modifier;
    public final Function1 $onEvent;
    public final ContentPaddings $paddings;
    public final CallbackMarker $shapes;
    public final ComposableEffectHolder $typFamily;

    public ScreenContentLambda(Function1 function1, Modifier modifier, boolean z, ContentPaddings contentPaddings, CallbackMarker callbackMarker, ComposableEffectHolder composableEffectHolder, int i, int i2) {
        this.$onEvent = function1;
        this.$modifier = modifier;
        this.$expanded = z;
        this.$paddings = contentPaddings;
        this.$shapes = callbackMarker;
        this.$typFamily = composableEffectHolder;
        this.$changed = i;
        this.$changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The first flags word gets its lowest bit set before updateChangedFlags, while $changed1
        // is passed on as it is.
        int changedFlags = ComposerUtils.updateChangedFlags(this.$changed | 1);
        ComposableEffectHolder composableEffectHolder = this.$typFamily;
        int i = this.$changed1;
        BitmapLoader.ScreenContent(this.$onEvent, this.$modifier, this.$expanded, this.$paddings, this.$shapes, composableEffectHolder, composer, changedFlags, i);
        return Unit.INSTANCE;
    }
}
