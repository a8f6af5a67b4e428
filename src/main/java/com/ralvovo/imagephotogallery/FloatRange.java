package com.ralvovo.imagephotogallery;

public interface FloatRange {

    float getStart();
    float getEndInclusive();

    boolean isEmpty();

    boolean contains(float value);

    boolean isBeforeOrAt(float point);

    Keyframe getSpan();
}
