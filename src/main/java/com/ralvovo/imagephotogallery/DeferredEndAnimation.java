/*
 * Wraps one animation so that the parent's view transition for the target ends only after the
 * animation is done and drawing has moved on. The constructor posts run() to the parent, each
 * frame's getTransformation sets pending, and run() keeps reposting while frames arrive. When the
 * wrapped animation completes, a one-shot pre-draw listener calls run(), which calls
 * endViewTransition and sets finished.
 */
package com.ralvovo.imagephotogallery;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Transformation;
import androidx.core.view.OneShotPreDrawListener;

public final class DeferredEndAnimation extends AnimationSet implements Runnable {
    public boolean animationEnded;
    public boolean finished;
    /**
     * Starts true so the run() posted by the constructor reposts instead of ending the transition
     * at once; if a whole post cycle passes with no frame setting it again, run() ends the
     * transition anyway.
     */
    public boolean pending = true;
    public final ViewGroup parent;
    public final View target;

    public DeferredEndAnimation(Animation animation, ViewGroup viewGroup, View view) {
        // Passing false lets the child animation keep its own interpolator.
        super(false);
        this.parent = viewGroup;
        this.target = view;
        addAnimation(animation);
        this.parent.post(this);
    }

    @Override // android.view.animation.Animation
    public final boolean getTransformation(long currentTime, Transformation transformation) {
        this.pending = true;
        if (this.animationEnded) {
            // After completion, report that more frames are needed until run() has ended the
            // transition, so the target stays drawn until then.
            return !this.finished;
        }
        if (!super.getTransformation(currentTime, transformation)) {
            this.animationEnded = true;
            OneShotPreDrawListener.add(this.parent, this);
        }
        return true;
    }

    @Override // android.view.animation.Animation
    public final boolean getTransformation(long currentTime, Transformation transformation, float scale) {
        this.pending = true;
        if (this.animationEnded) {
            return !this.finished;
        }
        if (!super.getTransformation(currentTime, transformation, scale)) {
            this.animationEnded = true;
            OneShotPreDrawListener.add(this.parent, this);
        }
        return true;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Keep reposting while the animation is still being driven; otherwise end the transition
        if (!this.animationEnded && this.pending) {
            this.pending = false;
            this.parent.post(this);
        } else {
            this.parent.endViewTransition(this.target);
            this.finished = true;
        }
    }
}
