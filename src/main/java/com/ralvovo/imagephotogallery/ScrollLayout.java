package com.ralvovo.imagephotogallery;

import androidx.compose.foundation.ScrollState;

/**
 * Plain stand-in of Compose's scrolling layout node (a foundation internal) so the code compiles:
 * the scroll state it follows, its axis and whether it scrolls from the far end.
 */
public final class ScrollLayout {
    public ScrollState scrollState;
    public boolean isReversed;
    public boolean isVertical;
}
