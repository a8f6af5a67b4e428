package com.ralvovo.imagephotogallery;

import android.transition.Transition;

/**
 * Watches the pager's shared element enter transition. Once it ends or is cancelled no shared
 * element is pending any more, and the listener takes itself off the transition.
 */
public final class EnterTransitionListener implements Transition.TransitionListener {
    public final BaseImagePagerActivity activity;
    public final Transition transition;

    public EnterTransitionListener(BaseImagePagerActivity activity, Transition transition) {
        this.activity = activity;
        this.transition = transition;
    }

    @Override
    public final void onTransitionStart(Transition transition) {
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        finishTransition();
    }

    @Override
    public final void onTransitionCancel(Transition transition) {
        finishTransition();
    }

    @Override
    public final void onTransitionPause(Transition transition) {
    }

    @Override
    public final void onTransitionResume(Transition transition) {
    }

    private void finishTransition() {
        this.activity.sharedElementPending = false;
        this.transition.removeListener(this);
    }
}
