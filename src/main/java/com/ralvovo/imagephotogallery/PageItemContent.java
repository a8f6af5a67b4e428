package com.ralvovo.imagephotogallery;

import androidx.compose.foundation.lazy.layout.Lazy_androidKt;

/**
 * Plain stand-in of Compose's pager interval content so the pager item provider compiles: the
 * pages as intervals, keyed by the default lazy-layout key of their index.
 */
public final class PageItemContent {
    public final IntervalList intervals = new IntervalList();

    public Object defaultKey(int index) {
        return Lazy_androidKt.getDefaultLazyLayoutKey(index);
    }
}
