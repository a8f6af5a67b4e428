/*
 * Holds up to five captured values, a changed-flags int and a case index. On invoke with a
 * Composer, it picks one of three composable calls: a ComposableLambdaImpl, GalleryContent or
 * StateContent. Each branch passes the stored flags through ComposerUtils.updateChangedFlags with
 * bit 1 set, together with the received Composer.
 */
package com.ralvovo.imagephotogallery;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class DelegatingFunction2 implements TwoArgFunction {

    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int caseIndex;
    public final int flags;

    /**
     * Parameters two to four are stored rotated: second into third, third into fourth, fourth into
     * second. Cases 0 and 1 read them back as third, fourth, second, so each callee gets the
     * values in constructor order.
     */
    public DelegatingFunction2(Object first, Object second, Object third, Object fourth, Object fifth, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.third = second;
        this.fourth = third;
        this.second = fourth;
        this.fifth = fifth;
        this.flags = flags;
    }

    public DelegatingFunction2(StateHolder stateHolder, Object stateScope, Object first, Object second, Object third, int flags) {
        // caseIndex 2 always reaches the default branch, which hands first to fifth to
        // StateContent in field order.
        caseIndex = 2;
        this.first = stateHolder;
        this.second = stateScope;
        this.third = first;
        this.fourth = second;
        this.fifth = third;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object composable) {
        Composer composer0 = (Composer) composer;
        ((Integer) composable).intValue();
        switch (caseIndex) {
            case 0: {
                // Here 1 is ORed in after updateChangedFlags, while the other branches OR it into
                // flags before the update.
                int flags2 = ComposerUtils.updateChangedFlags(flags) | 1;
                ((ComposableLambdaImpl) first).invoke(third, fourth, second, fifth, composer0, flags2);
                return Unit.INSTANCE;
            }
            case 1: {
                int flags3 = ComposerUtils.updateChangedFlags(flags | 1);
                GalleryItem callState = (GalleryItem) first;
                EmptyMarker8 allSlots = (EmptyMarker8) third;
                StateHolder modifier = (StateHolder) fourth;
                TypeScaleStyles phase = (TypeScaleStyles) second;
                TwoArgFunction configBlock = (TwoArgFunction) fifth;
                GalleryComposablesKt.GalleryContent(callState, allSlots, modifier, phase, configBlock, composer0, flags3);
                return Unit.INSTANCE;
            }
            default: {
                int flags4 = ComposerUtils.updateChangedFlags(flags | 1);
                StateComposablesKt.StateContent((StateHolder) first, second, third, fourth, fifth, composer0, flags4);
                return Unit.INSTANCE;
            }
        }
    }
}
