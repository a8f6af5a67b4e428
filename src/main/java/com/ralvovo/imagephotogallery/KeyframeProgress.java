/*
 * Presents the first keyframe of a list as a progress range over its start and end progress. It
 * also remembers the last progress value queried, so callers can skip repeated work for the same
 * value.
 */
package com.ralvovo.imagephotogallery;

import com.airbnb.lottie.value.Keyframe;
import java.util.List;

public final class KeyframeProgress implements FloatRange {
    public float lastProgress = -1.0f;
    public final Keyframe keyframe;

    public KeyframeProgress(List list) {
        // Only the first element is kept; an empty list fails here at get(0).
        this.keyframe = (Keyframe) list.get(0);
    }

    @Override
    public final boolean contains(float progress) {
        // Ignores the argument and returns true whenever the keyframe is not static.
        return !this.keyframe.isStatic();
    }

    @Override
    public final Keyframe getSpan() {
        return this.keyframe;
    }

    @Override
    public final boolean isBeforeOrAt(float progress) {
        // Returns true only for a repeat of the last progress; otherwise it stores the new value
        // and returns false. The initial -1 makes the first call with any other value return
        // false.
        if (this.lastProgress == progress) {
            return true;
        }
        this.lastProgress = progress;
        return false;
    }

    @Override
    public final float getStart() {
        return this.keyframe.getStartProgress();
    }

    @Override
    public final float getEndInclusive() {
        return this.keyframe.getEndProgress();
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }
}
