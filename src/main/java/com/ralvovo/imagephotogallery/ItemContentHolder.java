package com.ralvovo.imagephotogallery;

import androidx.compose.runtime.Composer;

/**
 * Draws one item's content. Plain stand-in of the Compose internal it flattens, so the restart
 * lambda that re-invokes it compiles.
 */
public interface ItemContentHolder {
    void renderItemContent(Object item, Composer composer, int changed);
}
