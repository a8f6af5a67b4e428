/*
 * Adapter base that keeps its items in a helper object and computes list diffs on a background
 * pool. The constructor builds that helper with a shared two-thread pool that is created once
 * under a lock. Each submission bumps a counter, then either clears the list, sets the first list
 * directly, or hands the old and new lists to a background task. getItemCount and the position
 * lookup both read the helper's current list.
 */
package com.ralvovo.imagephotogallery;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class tc2 extends RecyclerView.Adapter {
    public final qg OooO00o;

    public tc2(xa5 diffCallback) {
        sc2 listener = new sc2(this);
        Object mainThreadExecutor = qg.OooO0oo;
        k55 updateCallback = new k55(this);
        // The lock makes concurrently built adapters create the pool only once, and every later
        // adapter reuses it.
        synchronized (k1.OooO0O0) {
            if (k1.OooO0OO == null) {
                k1.OooO0OO = Executors.newFixedThreadPool(2);
            }
        }
        zq1 config = new zq1(3, k1.OooO0OO, diffCallback);

        this.OooO00o = new qg(updateCallback, config);
        this.OooO00o.OooO0Oo.add(listener);
    }

    public final Object OooO00o(int pos) {
        return this.OooO00o.OooO0o.get(pos);
    }

    public final void OooO0O0(List list) {
        qg differ = this.OooO00o;
        // Every submission increments the counter, including ones that change nothing, and the
        // background task receives the new value.
        int i = differ.OooO0oO + 1;
        differ.OooO0oO = i;
        List list2 = differ.OooO0o0;
        // Submitting the same instance does nothing beyond the counter bump, so changes made in
        // place to the current list are not reported.
        if (list != list2) {
            k55 updateCallback = differ.OooO00o;
            // The old list is non-null here, because the check above rules out both lists being
            // null; the callback receives 0 and the old size.
            if (list == null) {
                int size = list2.size();
                differ.OooO0o0 = null;
                differ.OooO0o = Collections.emptyList();
                updateCallback.OooOO0O(0, size);
                differ.OooO00o();
            } else if (list2 == null) {
                differ.OooO0o0 = list;
                differ.OooO0o = Collections.unmodifiableList(list);
                updateCallback.OooOO0(0, list.size());
                differ.OooO00o();
            } else {
                // Both lists are non-null, so the work goes to the pool chosen in the constructor,
                // along with the old list, the new list and the counter value.
                zq1 config = differ.OooO0O0;
                ((ExecutorService) config.OooOOOO).execute(new og(differ, list2, list, i));
            }
        }
    }

    @Override
    public final int getItemCount() {
        return OooO00o.OooO0o.size();
    }
}
