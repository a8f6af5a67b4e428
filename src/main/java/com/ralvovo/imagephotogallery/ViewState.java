/*
 * A mutable holder for one RecyclerView view holder and four integer edge coordinates.
 */
package com.ralvovo.imagephotogallery;

public final class ViewState {
    public androidx.recyclerview.widget.RecyclerView.ViewHolder adapter;
    public int bottom;
    public int left;
    public int right;
    public int top;
}
