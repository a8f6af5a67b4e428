package com.ralvovo.imagephotogallery;

import com.airbnb.lottie.value.Keyframe;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the keyframe animations of the flattened animation code (Lottie's own base keeps its
 * constructor package-private): tracks the progress over the keyframes, notifies the listeners and
 * asks the subclass for the value between the current keyframe's ends.
 */
public abstract class BaseKeyframeAnimation {
    public final ArrayList listeners = new ArrayList(1);
    public final List keyframes;
    public float progress = 0.0f;
    public AlbumCache valueCallback;
    public Keyframe cachedKeyframe;

    public BaseKeyframeAnimation(List keyframes) {
        this.keyframes = keyframes;
    }

    public void addUpdateListener(Action2 listener) {
        this.listeners.add(listener);
    }

    public void setProgress(float f) {
        if (this.keyframes.isEmpty()) {
            return;
        }
        float start = ((Keyframe) this.keyframes.get(0)).getStartProgress();
        // Progress is kept inside the span of the keyframes.
        if (f < start) {
            f = start;
        } else if (f > getEndProgress()) {
            f = getEndProgress();
        }
        if (f == this.progress) {
            return;
        }
        this.progress = f;
        notifyListeners();
    }

    public void notifyListeners() {
        for (int i = 0; i < this.listeners.size(); i++) {
            ((Action2) this.listeners.get(i)).run();
        }
    }

    /** The keyframe whose span holds the progress; the last one when none does. */
    public Keyframe getCurrentKeyframe() {
        Keyframe keyframe = this.cachedKeyframe;
        if (keyframe != null && keyframe.containsProgress(this.progress)) {
            return keyframe;
        }
        keyframe = (Keyframe) this.keyframes.get(this.keyframes.size() - 1);
        if (this.progress < keyframe.getStartProgress()) {
            for (int i = this.keyframes.size() - 1; i >= 0; i--) {
                keyframe = (Keyframe) this.keyframes.get(i);
                if (keyframe.containsProgress(this.progress)) {
                    break;
                }
            }
        }
        this.cachedKeyframe = keyframe;
        return keyframe;
    }

    /** Progress inside the current keyframe, eased by its interpolator. */
    public float getInterpolatedCurrentKeyframeProgress() {
        Keyframe keyframe = getCurrentKeyframe();
        if (keyframe.isStatic()) {
            return 0.0f;
        }
        float linear = getLinearKeyframeProgress();
        return keyframe.interpolator == null ? linear : keyframe.interpolator.getInterpolation(linear);
    }

    /** Progress inside the current keyframe, before its interpolator (0 for a static keyframe). */
    public float getLinearKeyframeProgress() {
        Keyframe keyframe = getCurrentKeyframe();
        if (keyframe.isStatic()) {
            return 0.0f;
        }
        return (this.progress - keyframe.getStartProgress()) / (keyframe.getEndProgress() - keyframe.getStartProgress());
    }

    public float getEndProgress() {
        if (this.keyframes.isEmpty()) {
            return 1.0f;
        }
        return ((Keyframe) this.keyframes.get(this.keyframes.size() - 1)).getEndProgress();
    }

    public Object getValue() {
        return getValue(getCurrentKeyframe(), getInterpolatedCurrentKeyframeProgress());
    }

    public void setValueCallback(AlbumCache valueCallback) {
        this.valueCallback = valueCallback;
    }

    public abstract Object getValue(Keyframe keyframe, float f);
}
