/*
 * RecyclerView layout params that carry two extra ints, anchor and position.
 */
package com.ralvovo.imagephotogallery;

import androidx.recyclerview.widget.RecyclerView;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ExtendedLayoutParams extends RecyclerView.LayoutParams {
    public int anchor;
    public int position;

    /**
     * Only this constructor sets anchor to -1. The others leave it at the default 0, so code that
     * tests for -1 tells the two apart.
     */
    public ExtendedLayoutParams(int width, int height) {
        super(width, height);
        this.anchor = -1;
        this.position = 0;
    }

    public ExtendedLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExtendedLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    public ExtendedLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }
}
