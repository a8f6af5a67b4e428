package com.ralvovo.imagephotogallery;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One planned item prefetch of a RecyclerView: the list it is for, whether it must run now, how
 * fast the list moves and how far away the item is.
 */
public final class PrefetchTask {
    public boolean immediate;
    public int viewVelocity;
    public int distanceToItem;
    public RecyclerView view;
}
