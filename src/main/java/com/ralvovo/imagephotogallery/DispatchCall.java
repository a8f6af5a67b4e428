/*
 * Adapts a two-argument callback into one of six composable calls chosen by selector, each given
 * the same owner, continuation and adjusted flags. The untyped invoke casts its arguments to
 * Composer and Integer and hands them to the typed invoke, which switches on selector a second
 * time and always returns Unit.
 */
package com.ralvovo.imagephotogallery;

import kotlin.Unit;
import androidx.compose.runtime.Composer;

/**
 * Composer in this class means androidx.compose.runtime.Composer, because the single-type import
 * shadows the package's own Composer interface.
 */
public final class DispatchCall implements TwoArgFunction {

    public final int selector;
    public final ColorFilterHolder owner;
    public final ComposableEffectHolder continuation;
    /**
     * Base bit flags, adjusted in the typed invoke before reaching the composable.
     */
    public final int flags;

    public DispatchCall(
        ColorFilterHolder owner,
        ComposableEffectHolder continuation,
        int flags, int selector) {
        this.selector = selector;
        this.owner = owner;
        this.continuation = continuation;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch(this.selector)
        {
            case 0:
                return invoke((Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return invoke((Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return invoke((Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return invoke((Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return invoke((Composer) obj, ((Integer) obj2).intValue());
            default:
                return invoke((Composer) obj, ((Integer) obj2).intValue());
        }
    }

    public final Object invoke(Composer composer, int changed) {
        // Bit 0 is forced on before the update, so flags 6 become 7 and flags 7 stay 7 when passed
        // to ComposerUtils.updateChangedFlags.
        int updatedFlags = ComposerUtils.updateChangedFlags(this.flags | 1);
        ComposableEffectHolder effectHolder = this.continuation;
        ColorFilterHolder colorFilterHolder = this.owner;
        switch (this.selector) {
            case 0:
                ComposableFunctions.filterRow(colorFilterHolder, effectHolder, composer, updatedFlags);
                break;
            case 1:
                ComposableFunctions.filterGrid(colorFilterHolder, effectHolder, composer, updatedFlags);
                break;
            case 2:
                FilterScreens.filterPreview(colorFilterHolder, effectHolder, composer, updatedFlags);
                break;
            case 3:
                CoroutineIntrinsics.filterPanel(colorFilterHolder, effectHolder, composer, updatedFlags);
                break;
            case 4:
                CoroutineIntrinsics.filterList(colorFilterHolder, effectHolder, composer, updatedFlags);
                break;
            // Selectors other than 0 to 4, including negatives, render frame content.
            default:
                FrameUtils.frameContent(colorFilterHolder, effectHolder, composer, updatedFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
