package com.ralvovo.imagephotogallery;

import android.transition.Transition;

import java.util.ArrayList;

/**
 * When the transition starts, drops the given view targets from the enter and exit transitions
 * (the views they only held until the transition began); detaches itself at the end.
 */
public final class SwapTargetsListener implements Transition.TransitionListener {
    public final TransitionHelper helper;
    public final Object inMatch;
    public final ArrayList inViews;
    public final Object outMatch;
    public final ArrayList outViews;

    public SwapTargetsListener(TransitionHelper helper, Object inMatch, ArrayList inViews, Object outMatch, ArrayList outViews) {
        this.helper = helper;
        this.inMatch = inMatch;
        this.inViews = inViews;
        this.outMatch = outMatch;
        this.outViews = outViews;
    }

    @Override
    public void onTransitionStart(Transition transition) {
        if (inMatch != null) {
            helper.replaceTargetsRecursive(inMatch, inViews, null);
        }
        if (outMatch != null) {
            helper.replaceTargetsRecursive(outMatch, outViews, null);
        }
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        transition.removeListener(this);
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
