/*
 * Listens for a transition to end, then removes it from the list stored in the shared map under
 * the transition set's scene root. It then unregisters itself, so each registration fires at most
 * once.
 */
package com.ralvovo.imagephotogallery;

import android.view.ViewGroup;

import androidx.collection.ArrayMap;
import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;

import java.util.ArrayList;

/**
 * Removes a finished transition from the running transitions of its scene root.
 */
public final class TransitionEndListener extends TransitionListenerAdapter {
    public final TransitionSetInfo transitionSet;
    public final ArrayMap viewTransitions;

    public TransitionEndListener(TransitionSetInfo transitionSet, ArrayMap viewTransitions) {
        this.transitionSet = transitionSet;
        this.viewTransitions = viewTransitions;
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        // The map must hold a list for this scene root when the transition ends; otherwise get
        // returns null and the remove call throws.
        ViewGroup sceneRoot = this.transitionSet.sceneRoot;
        ((ArrayList) this.viewTransitions.get(sceneRoot)).remove(transition);
        // Removing the listener after use means it is not called again if the same transition runs
        // later.
        transition.removeListener(this);
    }
}
