/*
 * Runs one of two jobs chosen by kind. Kind 0 calls a static method on the transport library's
 * alarm-scheduler receiver. Any other value refreshes layout-bounds drawing for each
 * ComposeViewImpl in the shared attachedViews list. The list is walked while holding its monitor,
 * so code that locks the same list cannot change it mid-loop.
 */
package com.ralvovo.imagephotogallery;

import android.os.Build;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class LayoutDebugRunnable implements Runnable {
    public final int kind;

    public LayoutDebugRunnable(int kind) {
        this.kind = kind;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        int index = 0;
        if (kind == 0) {
            AlarmManagerSchedulerBroadcastReceiver.OooO00o();
            return;
        }
        ItemList2 itemList2 = ComposeViewImpl.attachedViews;
        synchronized (itemList2) {
            // Before API 30 the layout-bounds flag is re-read and views are only invalidated when it changed.
            if (Build.VERSION.SDK_INT < 30) {
                Object[] views = itemList2.items;
                int count = itemList2.size;
                // The loop stops at the list's size field, not at the length of the backing array.
                while (index < count) {
                    ComposeViewImpl composeViewImpl = (ComposeViewImpl) views[index];
                    // The old flag is read before it is overwritten, so the comparison below can
                    // tell whether the setting actually changed.
                    boolean showLayoutBounds = composeViewImpl.getShowLayoutBounds();
                    Class cls = ComposeViewImpl.cachedClass;
                    composeViewImpl.setShowLayoutBounds(DataProcessorKt.isLayoutBoundsEnabled());
                    // A view whose flag stayed the same is not invalidated, which spares a redraw
                    // of its whole tree.
                    if (showLayoutBounds != composeViewImpl.getShowLayoutBounds()) {
                        ComposeViewImpl.invalidateLayout(composeViewImpl.getRoot());
                    }
                    index++;
                }
            } else {
                // On API 30 and above, every view's root is invalidated without comparing flags.
                Object[] views2 = itemList2.items;
                int count2 = itemList2.size;
                while (index < count2) {
                    ComposeViewImpl.invalidateLayout(((ComposeViewImpl) views2[index]).getRoot());
                    index++;
                }
            }
        }
    }
}
