package com.ralvovo.imagephotogallery;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * Computes a long offset from a range handle, a millisecond value, a direction and a packed delta.
 */
public interface ScrollOffsetSource {
    long computeOffset(ContinuationHandle nearestRange,
                       long continuationMillis,
                       LayoutDirection direction,
                       long packedDelta);
}
