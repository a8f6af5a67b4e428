package com.ralvovo.imagephotogallery;

import androidx.compose.foundation.lazy.layout.Lazy_androidKt;

/**
 * Plain stand-in of Compose's lazy-list interval content so the list item provider compiles: the
 * items as intervals, keyed by the default lazy-layout key of their index.
 */
public final class ListItemContent {
    public final IntervalList intervals = new IntervalList();

    public Object defaultKey(int index) {
        return Lazy_androidKt.getDefaultLazyLayoutKey(index);
    }
}
