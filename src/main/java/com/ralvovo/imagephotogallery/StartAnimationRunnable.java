package com.ralvovo.imagephotogallery;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Run before the next draw: dispatches the start of a window insets animation to the view tree,
 * then starts its animator.
 */
public final class StartAnimationRunnable implements Runnable {
    public final View view;
    public final TransitionContext transitionContext;
    public final InsetsAnimationBounds bounds;
    public final ValueAnimator animator;

    public StartAnimationRunnable(View view, TransitionContext transitionContext, InsetsAnimationBounds bounds, ValueAnimator animator) {
        this.view = view;
        this.transitionContext = transitionContext;
        this.bounds = bounds;
        this.animator = animator;
    }

    @Override
    public void run() {
        WindowInsetsAnimationDispatcher.dispatchStart(this.view, this.transitionContext, this.bounds);
        this.animator.start();
    }
}
