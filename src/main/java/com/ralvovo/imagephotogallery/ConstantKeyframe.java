/*
 * Animation with no keyframes that yields one fixed value, routed through its AlbumCache callback
 * together with the current progress.
 */
package com.ralvovo.imagephotogallery;

import com.airbnb.lottie.value.Keyframe;

import java.util.Collections;

public final class ConstantKeyframe extends BaseKeyframeAnimation {
    public final Object value;

    public ConstantKeyframe(AlbumCache cache, Object obj) {
        // With an empty keyframe list, the value comes only from the callback call in getValue.
        super(Collections.emptyList());
        setValueCallback(cache);
        this.value = obj;
    }

    @Override
    public final float getEndProgress() {
        return 1.0f;
    }

    @Override
    public final void setProgress(float f) {
        this.progress = f;
    }

    @Override
    public final Object getValue(Keyframe keyframe, float f) {
        return getValue();
    }

    @Override
    public final Object getValue() {
        AlbumCache cache = this.valueCallback;
        float f = this.progress;
        // The same value serves as both start and end, progress fills the last three arguments,
        // and the first two are zero.
        return cache.fillAndGet(0.0f, 0.0f, this.value, this.value, f, f, f);
    }

    @Override
    public final void notifyListeners() {
        // Listeners are notified only when a value callback is set.
        if (this.valueCallback != null) {
            super.notifyListeners();
        }
    }
}
