package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of Compose's lazy-layout key-index map (NearestRangeKeyIndexMap) so the lazy
 * item providers compile: it maps no keys, so every key lookup falls back to the interval content's
 * own key and an unknown key reads -1.
 */
public final class NearestRangeKeyIndexMap {
    public final Object nearestRange;
    public final Object intervalContent;

    public NearestRangeKeyIndexMap(Object nearestRange, Object intervalContent) {
        this.nearestRange = nearestRange;
        this.intervalContent = intervalContent;
    }

    public Object getKey(int index) {
        return null;
    }

    public int getIndex(Object key) {
        return -1;
    }
}
