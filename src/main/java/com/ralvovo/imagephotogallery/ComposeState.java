package com.ralvovo.imagephotogallery;

import java.util.ArrayList;

/**
 * Plain stand-in of Compose's list of pinned lazy-layout items, so the flattened code compiles:
 * items register here while pinned.
 */
public final class ComposeState {
    public final ArrayList pinnedItems = new ArrayList();
}
