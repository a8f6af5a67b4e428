/*
 * Receives two separate reports: a visible item range with layout state, and four bounds.
 */
package com.ralvovo.imagephotogallery;

public interface RangeListener {

    void onRangeChanged(int computedWidth, int firstVisibleItemPosition,
                        int computedItemCount, boolean inLayoutOrScroll);

    void onBoundsChanged(int left, int top, int right, int bottom);

}
