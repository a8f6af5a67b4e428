package com.ralvovo.imagephotogallery;

import java.util.List;

/**
 * Computes a diff from this runnable's lists and passes the result to owner.mainExecutor, so the
 * result is handled there rather than on the computing thread.
 */
public final class ListLoadRunnable implements Runnable {

    public final ListDiffer owner;
    public final List list;
    public final List otherList;
    public final int index;


    public ListLoadRunnable(ListDiffer owner, List list, List otherList, int index) {
        this.owner = owner;
        this.list = list;
        this.otherList = otherList;
        this.index = index;
    }

    @Override
    public void run() {
        // Compute off the caller's thread, then hand the outcome to the owner's executor
        DiffOutcome result = DiffCalculator.calculate(new ListDiffCallback(this));
        owner.mainExecutor.execute(new TaskRunnable(5, this, result, false));
    }
}
