package com.ralvovo.imagephotogallery;

import androidx.compose.ui.Alignment;

/**
 * How a child is aligned inside its parent's slot.
 * Stand-in: like ColorFilterHolder it only records the value for the chain.
 */
public final class AlignmentModifier implements ColorFilterHolder {
    public final Alignment alignment;

    public AlignmentModifier(Alignment alignment) {
        this.alignment = alignment;
    }
}
