/*
 * Interface that computes a packed long offset from a rectangle, a duration, a layout direction
 * and a packed delta.
 */
package com.ralvovo.imagephotogallery;

import androidx.compose.ui.unit.LayoutDirection;

public interface ScrollOffsetSource {
    long calculateOffset(androidx.compose.ui.unit.IntRect nearestRange,
                       long continuationMillis,
                       LayoutDirection direction,
                       long packedDelta);
}
