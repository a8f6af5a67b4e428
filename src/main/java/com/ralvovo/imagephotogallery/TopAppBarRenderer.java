package com.ralvovo.imagephotogallery;

import androidx.compose.runtime.Composer;

/**
 * A top app bar composable. Plain stand-in of the Compose internal it flattens, so the restart
 * lambda that re-invokes it compiles.
 */
public interface TopAppBarRenderer {
    void renderBar(TopAppBarParams params, Composer composer, int changed);
}
