/*
 * Holds the arguments of one slot-row layout call so that the call can be replayed later with a
 * fresh Composer. invoke receives the Composer and an Integer. switching_field chooses the layout:
 * 0 calls SlotRowLayouts.secondaryLayout, and any other value calls SlotRowLayouts.primaryLayout,
 * both with the same six stored arguments.
 */
package com.ralvovo.imagephotogallery;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

public final class CallbackLambda implements TwoArgFunction {
    public final int $changed;
    public final long $colors;
    public final TextStyle $composition;
    public final long $style;
    public final ComposableEffectHolder $modifier;
    public final TwoArgFunction $onFailure;
    public final TwoArgFunction $onSuccess;
    public final int switching_field;

    /**
     * The fields are copied unchanged, and i becomes switching_field, which stays fixed for the
     * life of the object.
     */
    public CallbackLambda(ComposableEffectHolder modifier2, TwoArgFunction onSuccess2, TwoArgFunction onFailure2, TextStyle composition, long colors2, long style2, int $changed2, int i) {
        this.switching_field = i;
        this.$modifier = modifier2;
        this.$onSuccess = onSuccess2;
        this.$onFailure = onFailure2;
        this.$composition = composition;
        this.$colors = colors2;
        this.$style = style2;
        this.$changed = $changed2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.switching_field) {
            case 0:
                ((Integer) p2).intValue();
                ComposableEffectHolder composableEffectHolder = this.$modifier;
                TwoArgFunction twoArgFunction = this.$onSuccess;
                TwoArgFunction twoArgFunction2 = this.$onFailure;
                TextStyle paragraph = this.$composition;
                long j = this.$colors;
                long j2 = this.$style;
                // Bit 0 is set on the stored flags before they go through updateChangedFlags; the
                // other branch repeats the same step.
                int $changed$iv = ComposerUtils.updateChangedFlags(this.$changed | 1);
                SlotRowLayouts.secondaryLayout(composableEffectHolder, twoArgFunction, twoArgFunction2, paragraph, j, j2, (Composer) p1, $changed$iv);
                return Unit.INSTANCE;
            default:
                ((Integer) p2).intValue();
                ComposableEffectHolder composableEffectHolder2 = this.$modifier;
                TwoArgFunction twoArgFunction3 = this.$onSuccess;
                TwoArgFunction twoArgFunction4 = this.$onFailure;
                TextStyle paragraph2 = this.$composition;
                long j3 = this.$colors;
                long j4 = this.$style;
                int $changed$iv2 = ComposerUtils.updateChangedFlags(this.$changed | 1);
                SlotRowLayouts.primaryLayout(composableEffectHolder2, twoArgFunction3, twoArgFunction4, paragraph2, j3, j4, (Composer) p1, $changed$iv2);
                return Unit.INSTANCE;
        }
    }
}
