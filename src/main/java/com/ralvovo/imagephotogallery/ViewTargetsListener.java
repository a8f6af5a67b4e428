package com.ralvovo.imagephotogallery;

import android.transition.Transition;
import android.view.View;

import java.util.ArrayList;

/**
 * Hides a fragment's view when its exit transition ends and shows again the views the transition
 * animated out.
 */
public final class ViewTargetsListener implements Transition.TransitionListener {
    public final View fragmentView;
    public final ArrayList exitingViews;

    public ViewTargetsListener(View fragmentView, ArrayList exitingViews) {
        this.fragmentView = fragmentView;
        this.exitingViews = exitingViews;
    }

    @Override
    public void onTransitionStart(Transition transition) {
        // Re-added so this listener runs after the ones added since.
        transition.removeListener(this);
        transition.addListener(this);
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        transition.removeListener(this);
        fragmentView.setVisibility(View.GONE);
        int size = exitingViews.size();
        for (int index = 0; index < size; index++) {
            ((View) exitingViews.get(index)).setVisibility(View.VISIBLE);
        }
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
