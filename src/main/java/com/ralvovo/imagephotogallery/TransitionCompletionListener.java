/*
 * Turns a Runnable into a transition listener that runs the task when the transition ends.
 */
package com.ralvovo.imagephotogallery;

import android.transition.Transition;

/**
 * Runs a task when the transition ends.
 */
public final class TransitionCompletionListener implements Transition.TransitionListener {
    public final Runnable onEnd;
    public final int kind;

    public TransitionCompletionListener(Runnable onEnd, int kind) {
        this.onEnd = onEnd;
        this.kind = kind;
    }

    @Override
    public void onTransitionStart(Transition transition) {
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        // Runs on each end notification, on the thread that delivers it; the start, cancel, pause
        // and resume callbacks do nothing.
        onEnd.run();
    }

    @Override
    public void onTransitionCancel(Transition transition) {
    }

    @Override
    public void onTransitionPause(Transition transition) {
    }

    @Override
    public void onTransitionResume(Transition transition) {
    }
}
