package com.ralvovo.imagephotogallery;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import java.util.List;

/**
 * A list adapter whose list is diffed off the main thread: recyclerview's ListAdapter, which this
 * class copied (its differ, the shared two-thread diff pool and the list listener), so it extends
 * it.
 */
public abstract class tc2 extends ListAdapter {

    public tc2(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    public final Object OooO00o(int pos) {
        return getItem(pos);
    }

    /**
     * Every call counts as a new submission, even an unchanged list. Passing the same instance
     * again does nothing, even if its contents were mutated; only when both the old and the new
     * list are non-null does the diff move to the executor thread.
     */
    public final void OooO0O0(List list) {
        submitList(list);
    }
}
