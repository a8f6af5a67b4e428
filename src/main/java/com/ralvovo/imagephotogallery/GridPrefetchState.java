package com.ralvovo.imagephotogallery;

import kotlin.Lazy;

/**
 * Prefetch state of a lazy grid: the current line layout, if known, else the lazily built one,
 * and the prefetcher that runs the work.
 */
public final class GridPrefetchState {
    public boolean hasLayoutInfo;
    public GridLineLayout layoutInfo;
    public final Lazy layoutInfoLazy;
    public final ItemPrefetcher prefetcher;

    public GridPrefetchState(Lazy layoutInfoLazy, ItemPrefetcher prefetcher) {
        this.layoutInfoLazy = layoutInfoLazy;
        this.prefetcher = prefetcher;
    }
}
