package com.ralvovo.imagephotogallery;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.runtime.Composer;

/**
 * The outlined text field's container (its border). Plain stand-in of the Material defaults it
 * flattens, so the container lambda compiles: it emits nothing.
 */
public final class OutlinedContainerDefaults {
    public static final OutlinedContainerDefaults INSTANCE = new OutlinedContainerDefaults();

    private OutlinedContainerDefaults() {
    }

    public final void container(boolean enabled, boolean isError, InteractionSource interactionSource, ColorFilterHolder modifier, FieldColors colors, OutlineFactory shape, float focusedBorderThickness, float unfocusedBorderThickness, Composer composer, int changed, int defaults) {
    }
}
