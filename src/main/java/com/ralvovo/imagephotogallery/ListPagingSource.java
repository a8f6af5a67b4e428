package com.ralvovo.imagephotogallery;

import java.util.List;

import com.airbnb.lottie.value.Keyframe;

/**
 * Animates a float between keyframes: a corner radius, or a trim path's start, end and offset.
 */
public final class ListPagingSource extends AbstractListBackedHolder {

    public ListPagingSource(List keyframes) {
        super(keyframes);
    }

    @Override
    public final Object getValue(Keyframe keyframe, float progress) {
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        float start = (Float) keyframe.startValue;
        float end = (Float) keyframe.endValue;
        return start + progress * (end - start);
    }

    public final float getFloatValue() {
        return (Float) getValue();
    }
}
