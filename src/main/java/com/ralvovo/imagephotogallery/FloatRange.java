/*
 * Contract for a float range with a start, an inclusive end, emptiness and membership tests, and a
 * Keyframe span.
 */
package com.ralvovo.imagephotogallery;

import com.airbnb.lottie.value.Keyframe;

public interface FloatRange {

    float getStart();
    float getEndInclusive();

    boolean isEmpty();

    boolean contains(float value);

    boolean isBeforeOrAt(float point);

    Keyframe getSpan();
}
