/*
 * Collects MeasureInput entries for the holder's current DispatchTask. Each record call appends
 * one entry with the given value and the holder's current token, and does nothing while the holder
 * has no task.
 */
package com.ralvovo.imagephotogallery;

import java.util.ArrayList;

public final class PendingCallRecorder {
    public final int index;
    public final Holder owner;
    public final ArrayList pending;

    public PendingCallRecorder(Holder holder, int i) {
        this.owner = holder;
        this.index = i;
        this.pending = new ArrayList();
    }

    public final void record(int i) {
        Holder holder = this.owner;
        DispatchTask dispatchTask = holder.task;
        if (dispatchTask == null) {
            return;
        }
        ArrayList list = this.pending;
        // The options are cast to Options2 here, so a task whose options are of another type
        // throws ClassCastException.
        boolean isAsync = ((Options2) dispatchTask.options) instanceof AsyncOption;
        list.add(new MeasureInput(dispatchTask, i, holder.token, null));
    }
}
