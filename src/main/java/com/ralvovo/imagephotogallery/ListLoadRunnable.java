/*
 * Computes a DiffUtil result through a ListDiffCallback built from this runnable, then posts the
 * result to the owner's mainExecutor inside a MultiTaskRunnable with code 5.
 */
package com.ralvovo.imagephotogallery;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public final class ListLoadRunnable implements Runnable {

    public final ListOwner owner;
    public final List list;
    public final List newList;
    /**
     * Stored alongside list and newList, because both the callback and the follow-up runnable
     * receive this object.
     */
    public final int index;


    public ListLoadRunnable(ListOwner owner, List list, List newList, int index) {
        this.owner = owner;
        this.list = list;
        this.newList = newList;
        this.index = index;
    }

    @Override
    public void run() {
        // Compute off the caller's thread, then hand the outcome to the owner's executor
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new ListDiffCallback(this));
        owner.mainExecutor.execute(new MultiTaskRunnable(5, this, result, false));
    }
}
