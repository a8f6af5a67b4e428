/*
 * Turns a drag across a RecyclerView into range selection with edge auto-scroll. When active,
 * onInterceptTouchEvent claims the gesture and caches the view height and 56dp zone bounds.
 * onTouchEvent then runs handleTouch, which on each move passes the item under the finger to
 * selectItemAt and starts or stops an OverScroller-driven runnable near the edges. Afterwards
 * onTouchEvent nudges the list directly by up to 60 pixels inside a 32dp edge band. selectItemAt
 * reports to selectionAdapter only the positions that entered or left the anchor-to-finger range.
 * Lifting or cancelling the touch calls reset, which clears active, so each new drag needs active,
 * startPosition and selectionAdapter set again.
 */
package com.ralvovo.imagephotogallery;

import android.content.Context;
import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.OverScroller;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Splash_Activity_Pho;

public final class DragSelectTouchHandler implements ItemTouchListener {

    public final PhotoHost host;
    /**
     * Width in pixels of both auto-scroll zones, 56dp scaled by the system display density, e.g.
     * 112 at density 2.
     */
    public final int edgeSize;
    public final boolean topEdgeEnabled;
    public final boolean bottomEdgeEnabled;

    /**
     * Only a caller sets this true; reset, including the call from the constructor, clears it, and
     * while false onInterceptTouchEvent declines and handleTouch does nothing.
     */
    public boolean active;
    /**
     * Adapter position that anchors the drag; -1 means no anchor, and selectItemAt then only
     * records lastPosition.
     */
    public int startPosition;
    public int lastPosition;
    public CancelCallback selectionAdapter;
    /**
     * Inclusive bounds of the range last reported to selectionAdapter, or -1 before the first
     * report of a drag.
     */
    public int rangeStart;
    public int rangeEnd;

    public RecyclerView recyclerView;
    /**
     * Refreshed on every intercepted event: the top zone spans 0 to topZoneEnd and the bottom zone
     * spans bottomZoneStart to recyclerHeight, in view pixels.
     */
    public int bottomZoneStart;
    public int topZoneEnd;
    public int recyclerHeight;
    public boolean autoScrollingUp;
    public boolean autoScrollingDown;
    public int scrollSpeed;
    public float lastX;
    public float lastY;
    /**
     * Created lazily by startAutoScroll with an OverScroller in its value; it is non-null only
     * after recyclerView was cached, which lets reset use recyclerView without a null check.
     */
    public TaggedHolder scroller;
    public final DispatchRunnable scrollRunnable;

    public DragSelectTouchHandler(PhotoHost host) {
        this.host = host;
        this.scrollRunnable = new DispatchRunnable(this, 11);

        final float density = Resources.getSystem().getDisplayMetrics().density;
        this.edgeSize    = (int) (56.0f * density);
        this.topEdgeEnabled    = true;
        this.bottomEdgeEnabled = true;

        // Sets the idle state: active false and every position -1; scroller is still null here, so
        // nothing is aborted.
        reset();
    }

    // ---- ItemTouchListener --------------------------------------------------------

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        // Declining leaves touches to the list's normal handling while inactive or when the
        // adapter has no items.
        if (!active || recyclerView.getAdapter().getItemCount() == 0) return false;

        final int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN) {
            // A new first or extra finger clears the previous drag state, including active, yet
            // this event is still claimed below.
            reset();
        }

        // Cache the view and the bounds of its auto-scroll zones
        this.recyclerView = recyclerView;
        final int h = recyclerView.getHeight();
        this.topZoneEnd      = edgeSize;
        this.bottomZoneStart = h - edgeSize;
        this.recyclerHeight  = h;
        return true;
    }

    @Override
    public final void onTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        // Any exception from handleTouch ends this event quietly and skips the edge nudge below.
        try {
            handleTouch(recyclerView, event);
        } catch (Exception e) {
            boolean firstLaunch = Splash_Activity_Pho.splashFirstLaunch;
            e.getMessage();
            return;
        }

        try {
            if (recyclerView == null || event == null) return;

            // 32dp edge zone, converted to pixels
            int edgePx = 32;
            try {
                // Keeps 32 pixels if the host's resources cannot be read.
                edgePx = (int) (32f * host.getResources().getDisplayMetrics().density + 0.5f);
            } catch (Exception ignored) { }

            float y = event.getY();
            int h = recyclerView.getHeight();
            if (h <= 0) return;

            int scrollBy = 0;
            // With density 2, edgePx is 64 (64.5 truncated); a finger at y=16 gives ratio 0.75 and
            // scrollBy -45, y=0 gives -60, and just inside the band Math.max keeps the step at
            // least 1 pixel.
            if (y < edgePx) {
                float ratio = (edgePx - y) / edgePx;
                scrollBy = -Math.max(1, Math.round(ratio * 40f * 1.5f));
            } else if (y > h - edgePx) {
                float ratio = (y - (h - edgePx)) / edgePx;
                scrollBy = Math.max(1, Math.round(ratio * 40f * 1.5f));
            }

            // Skipped when no layout manager is attached, since RecyclerView cannot scroll without
            // one.
            if (scrollBy != 0 && recyclerView.getLayoutManager() != null) {
                recyclerView.scrollBy(0, scrollBy);
            }
        } catch (Exception e) {
            boolean firstLaunch = Splash_Activity_Pho.splashFirstLaunch;
            e.getMessage();
        }
    }

    public final void handleTouch(RecyclerView recyclerView, MotionEvent event) {
        if (!active) return;

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Skip item selection while inside an auto-scroll zone
                if (!autoScrollingUp && !autoScrollingDown) {
                    selectItemAt(recyclerView, event.getX(), event.getY());
                }

                // Auto-scroll when the finger approaches the top/bottom edge
                final int y = (int) event.getY();
                // Speed falls linearly from -16 at y=0 to 0 at topZoneEnd; e.g. topZoneEnd 112 and
                // y=28 give (112-28)/112 = 0.75 and scrollSpeed -12. Because this test comes
                // first, a point also inside the bottom zone counts as top.
                if (y >= 0 && y <= topZoneEnd) {
                    lastX       = event.getX();
                    lastY       = event.getY();
                    scrollSpeed = (int) (-16
                            * ((topZoneEnd - 0 - (y - 0)) / (float) (topZoneEnd - 0)));
                    // The flag stops repeated moves inside the zone from restarting the scroller;
                    // later moves only update speed and the last point.
                    if (!autoScrollingUp) {
                        autoScrollingUp = true;
                        startAutoScroll();
                    }
                } else if (topEdgeEnabled && y < 0) {
                    lastX       = event.getX();
                    lastY       = event.getY();
                    scrollSpeed = -16;
                    if (!autoScrollingUp) {
                        autoScrollingUp = true;
                        startAutoScroll();
                    }
                } else if (y >= bottomZoneStart && y <= recyclerHeight) {
                    lastX       = event.getX();
                    lastY       = event.getY();
                    scrollSpeed = (int) (
                            16
                                    * ((y - bottomZoneStart) / (float) (recyclerHeight - bottomZoneStart)));
                    if (!autoScrollingDown) {
                        autoScrollingDown = true;
                        startAutoScroll();
                    }
                } else if (bottomEdgeEnabled && y > recyclerHeight) {
                    lastX       = event.getX();
                    lastY       = event.getY();
                    scrollSpeed = 16;
                    if (!autoScrollingDown) {
                        autoScrollingDown = true;
                        startAutoScroll();
                    }
                } else {
                    // Finger is in the safe middle zone - stop auto-scrolling
                    autoScrollingUp   = false;
                    autoScrollingDown = false;
                    lastX = lastY = Float.MIN_VALUE;
                    if (scroller != null && !((OverScroller) scroller.value).isFinished()) {
                        // Dropping the posted runnable before aborting keeps any queued step from
                        // running after the finger leaves the zones.
                        this.recyclerView.removeCallbacks(scrollRunnable);
                        ((OverScroller) scroller.value).abortAnimation();
                    }
                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_POINTER_UP:
                // reset also clears active, so the next drag needs a new activation.
                reset();
                break;
        }
    }

    // ---- DragSelectTouchHandler public API ----------------------------------------------

    public final void reset() {
        active           = false;
        startPosition    = -1;
        lastPosition     = -1;
        rangeStart       = -1;
        rangeEnd         = -1;
        autoScrollingUp   = false;
        autoScrollingDown = false;
        lastX = lastY = Float.MIN_VALUE;

        if (scroller != null && !((OverScroller) scroller.value).isFinished()) {
            recyclerView.removeCallbacks(scrollRunnable);
            ((OverScroller) scroller.value).abortAnimation();
        }
    }

    // ---- Internal helpers ---------------------------------------------------------

    public final void selectItemAt(RecyclerView recyclerView, float x, float y) {
        final View child = recyclerView.findChildViewUnder(x, y);
        // Touches between items or outside any child select nothing.
        if (child == null) return;

        final int position = recyclerView.getChildAdapterPosition(child);
        // -1 is RecyclerView.NO_POSITION, e.g. for a view being removed; repeated moves over the
        // same item are ignored, so each change of item is handled once.
        if (position == -1 || lastPosition == position) return;

        lastPosition = position;
        // Without an adapter callback or an anchor, the position is only recorded.
        if (selectionAdapter == null || startPosition == -1 || position == -1) return;

        // Range between the start anchor and the current drag position
        final int min = Math.min(startPosition, lastPosition);
        final int max = Math.max(startPosition, lastPosition);

        if (rangeStart != -1 && rangeEnd != -1) {
            // Incrementally update only the items that entered or left the range
            if (min > rangeStart) {
                selectionAdapter.processRange(rangeStart, min - 1);
            } else if (min < rangeStart) {
                selectionAdapter.processRange(min, rangeStart - 1);
            }

            if (max > rangeEnd) {
                selectionAdapter.processRange(rangeEnd + 1, max);
            } else if (max < rangeEnd) {
                selectionAdapter.processRange(max + 1, rangeEnd);
            }
        } else if (max - min == 1) {
            // Adjacent positions: only the lower one is processed
            selectionAdapter.processRange(min, min);
        } else {
            // New selection range
            selectionAdapter.processRange(min, max);
        }

        // Stored so the next call can diff against this range.
        rangeStart = min;
        rangeEnd   = max;
    }

    public final void startAutoScroll() {
        // Without an intercepted event there is no view to post on.
        if (recyclerView == null) return;

        final Context context = recyclerView.getContext();
        if (scroller == null) {
            final LinearInterpolator interpolator = new LinearInterpolator();
            scroller = new TaggedHolder(20, false);
            scroller.value = new OverScroller(context, interpolator);
        }

        // Only an idle scroller is restarted, so calls while one runs leave it alone; the scroll
        // covers 5000 pixels linearly over 100000 ms, 0.05 pixels per ms, and removing callbacks
        // first keeps a single runnable posted.
        if (((OverScroller) scroller.value).isFinished()) {
            recyclerView.removeCallbacks(scrollRunnable);
            final int startY = ((OverScroller) scroller.value).getCurrY();
            ((OverScroller) scroller.value).startScroll(
                    0, startY,
                    0, 5000,
                    100000
            );
            recyclerView.postOnAnimation(scrollRunnable);
        }
    }
}
