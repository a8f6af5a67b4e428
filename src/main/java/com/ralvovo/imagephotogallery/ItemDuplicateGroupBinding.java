package com.ralvovo.imagephotogallery;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of one inflated item_duplicate_group layout: the root row, the select-all action, the
 * group title and the list of the group's items.
 */
public final class ItemDuplicateGroupBinding {
    public final LinearLayout root;
    public final TextView actionView;
    public final TextView titleView;
    public final RecyclerView listView;

    public ItemDuplicateGroupBinding(LinearLayout root, TextView actionView, TextView titleView, RecyclerView listView) {
        this.root = root;
        this.actionView = actionView;
        this.titleView = titleView;
        this.listView = listView;
    }
}
