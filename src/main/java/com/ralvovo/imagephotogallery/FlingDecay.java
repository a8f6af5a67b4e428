package com.ralvovo.imagephotogallery;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * Places content of one size within a space. Plain stand-in of Compose's Alignment (whose align
 * Java cannot call), so the flattened code compiles; sizes are packed int pairs (width high 32
 * bits, height low 32 bits) and the result is the packed x/y offset.
 */
public interface FlingDecay {
    long calculateOffset(long size, long space, LayoutDirection layoutDirection);

    /** The same placement under the name the fling tracker calls. */
    default long calculateDecay(long size, long space, LayoutDirection layoutDirection) {
        return calculateOffset(size, space, layoutDirection);
    }
}
