package com.ralvovo.imagephotogallery;

import android.graphics.Rect;
import android.util.ArraySet;
import android.util.SparseArray;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Plain stand-in of the scroll bookkeeping of Compose's accessibility delegate so the code
 * compiles: the semantics entries by id, the focused and hovered entries with their node infos,
 * and the scroll ranges waiting to be reported.
 */
public final class ListState {
    /** The id the host view itself answers to. */
    public static final int HOST_VIEW_ID = -1;
    public final View view;
    /** Id of the root semantics entry, reported as the host view. */
    public int rootId;
    public final SparseArray<PairHolder> registry = new SparseArray<>();
    /** Ids of the accessibility-focused and the hovered entry; MIN_VALUE when there is none. */
    public int mainKey = Integer.MIN_VALUE;
    public int overlayKey = Integer.MIN_VALUE;
    public AccessibilityNodeInfo startScroller;
    public AccessibilityNodeInfo endScroller;
    /** Horizontal and vertical scroll ranges still to be reported, by entry id. */
    public final SparseArray<NeighborSource> leftNeighbors = new SparseArray<>();
    public final SparseArray<NeighborSource> rightNeighbors = new SparseArray<>();
    /** Layout nodes whose subtree changed since the last report. */
    public final ArraySet<LayoutNodeHolder> changedNodes = new ArraySet<>();

    public ListState(View view) {
        this.view = view;
    }

    public int resolveIndex(int id) {
        return id == rootId ? HOST_VIEW_ID : id;
    }

    public SparseArray<PairHolder> getRegistry() {
        return registry;
    }

    /** The entry's bounds, kept relative to the view, moved to screen coordinates. */
    public Rect toPixels(PairHolder entry) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        Rect bounds = new Rect(entry.handle);
        bounds.offset(location[0], location[1]);
        return bounds;
    }

    public void relayout(LayoutNodeHolder node) {
        changedNodes.add(node);
    }
}
