package com.ralvovo.imagephotogallery;

import androidx.compose.foundation.gestures.Orientation;

import java.util.Collections;
import java.util.List;

/**
 * Plain stand-in of a Compose lazy layout's layout info so the code compiles: the items laid out
 * last (LayoutItem), the scroll orientation, the spacing between lines, the item count and the
 * packed viewport size (width in the high 32 bits, height in the low 32).
 */
public class ListConfig {
    public List visibleItems = Collections.emptyList();
    public Orientation orientation = Orientation.Vertical;
    public int itemSpacing;
    public int itemCount;
    public long viewportSize;

    public long getViewportSize() {
        return viewportSize;
    }
}
