package com.ralvovo.imagephotogallery;

import android.view.ViewGroup;

/**
 * A transition begun on a scene root: the root whose running-transitions list it joins.
 */
public class TransitionSetInfo {
    public final ViewGroup sceneRoot;

    public TransitionSetInfo(ViewGroup sceneRoot) {
        this.sceneRoot = sceneRoot;
    }
}
