package com.ralvovo.imagephotogallery;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Ends a window insets animation: sets its progress to 1 and dispatches the end to the view tree.
 * The only kind callers pass is 2.
 */
public final class TransitionAnimatorListener extends AnimatorListenerAdapter {
    public final TransitionContext transitionContext;
    public final View view;
    public final int kind;

    public TransitionAnimatorListener(TransitionContext transitionContext, View view, int kind) {
        this.transitionContext = transitionContext;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.transitionContext.value.setValue(1.0f);
        WindowInsetsAnimationDispatcher.dispatchEnd(this.view, this.transitionContext);
    }
}
