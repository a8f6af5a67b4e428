package androidx.recyclerview.widget;

import android.view.View;

/**
 * Reaches RecyclerView's package-private child-detached dispatch (adapter and listener callbacks
 * for a child leaving the list).
 */
public final class RecyclerViewChildren {
    private RecyclerViewChildren() {
    }

    public static void dispatchChildDetached(RecyclerView recyclerView, View view) {
        recyclerView.dispatchChildDetached(view);
    }
}
