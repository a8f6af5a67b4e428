package com.ralvovo.imagephotogallery;

import androidx.compose.runtime.Composer;

/**
 * A composable drawn from a transition's state. Plain stand-in of the Compose internal it
 * flattens, so the restart lambda that re-invokes it compiles.
 */
public interface StateContentComposable {
    void renderState(TransitionStateHolder state, Composer composer, int changed);
}
