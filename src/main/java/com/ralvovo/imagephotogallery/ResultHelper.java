package com.ralvovo.imagephotogallery;

/**
 * Line lookups on a lazy layout's layout info.
 */
public final class ResultHelper {
    private ResultHelper() {
    }

    /** The line the visible item at position i lies on: its row for vertical lines, else its column. */
    public static int lineIndexOf(boolean vertical, ListConfig info, int i) {
        LayoutItem item = (LayoutItem) info.visibleItems.get(i);
        return vertical ? item.row : item.column;
    }
}
