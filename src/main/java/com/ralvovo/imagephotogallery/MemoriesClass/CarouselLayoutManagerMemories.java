/*
 * A horizontal carousel layout manager that, after every layout and scroll, shrinks each child
 * according to how far its centre lies from the centre of the list. A child at the centre keeps
 * full size, and a child three quarters of a half-width away or farther is scaled to 0.65. A
 * scroll listener built around this manager is attached while the list is in a window and removed
 * on detach.
 */
package com.ralvovo.imagephotogallery.MemoriesClass;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvovo.imagephotogallery.CancelCallback;
import com.ralvovo.imagephotogallery.ScrollListener;

public class CarouselLayoutManagerMemories extends LinearLayoutManager {
    public RecyclerView recyclerView;
    public CancelCallback pageChangeListener;
    private RecyclerView.OnScrollListener scrollListener;

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        this.recyclerView = view;
        // Removes any earlier listener first, so attaching again does not stack duplicate
        // listeners.
        if (scrollListener != null) {
            view.removeOnScrollListener(scrollListener);
        }
        scrollListener = new ScrollListener(this, 1);
        this.recyclerView.addOnScrollListener(scrollListener);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        if (scrollListener != null) {
            view.removeOnScrollListener(scrollListener);
            scrollListener = null;
        }
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        // A zero-distance scroll reapplies the scaling to the freshly laid-out children without
        // moving them.
        scrollHorizontallyBy(0, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // For a vertical orientation no scaling is done and zero distance is reported.
        if (getOrientation() != RecyclerView.HORIZONTAL) {
            return 0;
        }
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);

        // Example: with a width of 1000, the midpoint is 500 and d1 is 375. A child centred at 700
        // gets d = 200, so its scale is 1 − 0.35·200/375 ≈ 0.81. A child centred at 900 or beyond
        // is capped at d = 375, which gives 0.65.
        float midpoint = getWidth() / 2f;
        float d0 = 0f;
        float d1 = 0.75f * midpoint;
        float s0 = 1f;
        float s1 = 0.65f;

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // getX includes any translation, so the centre follows where the child is drawn.
            float childMidpoint = (child.getX() + (child.getX() + child.getWidth())) / 2f;
            float d = Math.min(d1, Math.abs(midpoint - childMidpoint));
            float scale;

            // d1 is zero when the width is zero, for example before measuring, so this branch
            // avoids dividing by zero.
            if (d1 == 0.0f) {
                scale = 1.0f;
            } else {
                // Calculate scale based on the distance
                float distance = d; // Assuming d0 is 0.0f
                scale = 1.0f + (s1 - s0) * (distance - d0) / (d1 - d0);

                // Check for NaN or Infinite values
                if (Float.isNaN(scale) || Float.isInfinite(scale)) {
                    scale = 1.0f; // Default to no scaling
                }
            }
            child.setScaleX(scale);
            child.setScaleY(scale);
        }

        return scrolled;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // Uses the default linear smooth scroller, so the target position scrolls into view rather
        // than being snapped to the centre.
        RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    public CarouselLayoutManagerMemories(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }


}
