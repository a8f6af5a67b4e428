/*
 * A two-argument function that takes a Composer and an int of change flags. It either draws an
 * OutlinedContainerDefaults container from its stored checked, enabled, InteractionSource,
 * FieldColors and OutlineFactory values, or skips to the end of the group when shouldExecute
 * returns false.
 */
package com.ralvovo.imagephotogallery;

import kotlin.Unit;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.runtime.Composer;

public final class ComposeContentLambda3 implements TwoArgFunction {
    public final InteractionSource colors;

    public ComposeContentLambda3(boolean checked, boolean enabled, InteractionSource colors, FieldColors shape, OutlineFactory modifier) {
        this.checked = checked;
        this.enabled = enabled;
        this.colors = colors;
        this.shape = shape;
        this.modifier = modifier;
    }

    public final boolean checked;

    public final FieldColors shape;
    public final OutlineFactory modifier;
    public final boolean enabled;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer marker20 = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // changed is false only when the low two bits equal 2; flags of 0, 1 or 3 in those bits
        // give true. Bit 0 is passed on separately as the second shouldExecute argument.
        boolean changed = (intValue & 3) != 2;
        int forceFlag = intValue & 1;
        Composer composerImpl = marker20;
        if (composerImpl.shouldExecute(changed, forceFlag)) {
            OutlinedContainerDefaults.INSTANCE.container(
                    checked,
                    enabled,
                    colors,
                    null,
                    shape,
                    modifier,
                    0f,
                    0f,
                    composerImpl,
                    0x6000000,
                    200);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
