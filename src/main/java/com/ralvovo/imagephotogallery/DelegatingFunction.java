/*
 * Stores up to four arguments and a flag word so that one of three composable calls can be
 * replayed later with a Composer and an Integer. Kind 0 calls ComposableHelpers.itemContent, kind
 * 1 calls invokeContent on the held scope, and any other kind calls
 * PhotoGalleryUtilsKt.renderContent. Each branch casts the stored objects to its target's
 * parameter types, so kind must match what was stored.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class DelegatingFunction implements TwoArgFunction {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int flags;

    /**
     * This constructor always sets kind 1 and puts the scope in fourth, the slot that kind 1 reads
     * in invoke.
     */
    public DelegatingFunction(ComposableEffectHolder scope, Object arg1, Object arg2, Object arg3, int flags) {
        this.kind = 1;
        this.fourth = scope;
        this.first = arg1;
        this.second = arg2;
        this.third = arg3;
        this.flags = flags;
    }

    /**
     * Arguments are kept in order, first to fourth, and the casts in invoke rely on the chosen
     * kind matching what was passed here.
     */
    public DelegatingFunction(Function0 arg1, ColorFilterHolder arg2, Object arg3, Object arg4, int flags, int kind) {
        this.kind = kind;
        this.first = arg1;
        this.second = arg2;
        this.third = arg3;
        this.fourth = arg4;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object intObj) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerObj;
                ((Integer) intObj).getClass();
                int changedFlags = ComposerUtils.updateChangedFlags(this.flags | 1);
                ComposableEffectHolder holder = (ComposableEffectHolder) this.fourth;
                ComposableHelpers.itemContent((Function0) this.first, (ColorFilterHolder) this.second, (Content) this.third, holder, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObj;
                ((Integer) intObj).intValue();
                // Here bit 0 is set after updateChangedFlags, while kind 0 and the default branch
                // set it before the update.
                int changedFlags = ComposerUtils.updateChangedFlags(this.flags) | 1;
                ((ComposableEffectHolder) this.fourth).invokeContent(this.first, this.second, this.third, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObj;
                ((Integer) intObj).getClass();
                int changedFlags = ComposerUtils.updateChangedFlags(this.flags | 1);
                ContentController holder = (ContentController) this.third;
                ContentListener selectionState = (ContentListener) this.fourth;
                PhotoGalleryUtilsKt.renderContent((ObservableValue) this.first, (ColorFilterHolder) this.second, holder, selectionState, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
