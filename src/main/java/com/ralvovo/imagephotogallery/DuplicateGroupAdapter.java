package com.ralvovo.imagephotogallery;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for adapters of duplicate groups. A group's row click hands the group id to onGroupClick
 * (a function of one argument); subclasses bind the rows.
 */
public abstract class DuplicateGroupAdapter extends RecyclerView.Adapter {
    public final kotlin.jvm.functions.Function1 onGroupClick;

    public DuplicateGroupAdapter(kotlin.jvm.functions.Function1 onGroupClick) {
        this.onGroupClick = onGroupClick;
    }
}
