/*
 * Runs queued prefetch requests in the idle time between frames of a view, in priority order.
 * schedule queues a request and posts run once; run computes a deadline from the view's drawing
 * time and the frame interval, then executes requests until the queue empties or one needs more
 * time. Work left over waits for the next Choreographer frame, whose doFrame posts run again, and
 * detaching from the window cancels both callbacks. The scheduled and attached flags are the state
 * shared by these callbacks.
 */
package com.ralvovo.imagephotogallery;

import android.os.Trace;
import android.view.Choreographer;
import android.view.Display;
import android.view.View;

import java.util.PriorityQueue;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;

public final class PrefetchScheduler implements PrefetchRequester, View.OnAttachStateChangeListener, Runnable, Choreographer.FrameCallback {
    public long lastFrameTimeNanos;
    public final PriorityQueue requests;
    public final View view;
    public boolean scheduled = false;
    public boolean attached = false;
    public final Choreographer choreographer = Choreographer.getInstance();
    public final Deadline frameBudget = new Deadline();
    /**
     * Static, so the first scheduler created computes the interval from its display and every
     * later one reuses it.
     */
    public static long frameIntervalNanos = 0;

    public PrefetchScheduler(View view) {
        this.view = view;
        this.requests = new PriorityQueue<>(11, new SwitchComparator(0));
        // Refresh rates under 30 Hz, a missing display or edit mode fall back to 60 Hz: 60 gives
        // 16,666,666 ns per frame, 90 gives 11,111,111 ns.
        if (frameIntervalNanos == 0) {
            Display display = view.getDisplay();
            float refreshRate = 60.0f;
            if (!view.isInEditMode() && display != null) {
                float displayRefreshRate = display.getRefreshRate();
                if (displayRefreshRate >= 30.0f) {
                    refreshRate = displayRefreshRate;
                }
            }
            frameIntervalNanos = (long) (1000000000 / refreshRate);
        }
        View hostView = this.view;
        hostView.addOnAttachStateChangeListener(this);
        if (hostView.isAttachedToWindow()) {
            this.attached = true;
        }
    }

    @Override
    public final void schedule(PrefetchRequest prefetchRequest) {
        PriorityQueue priorityQueue = this.requests;
        priorityQueue.add(new PrefetchEntry(1, prefetchRequest));
        // The flag keeps repeated schedule calls from posting run more than once while a pass is
        // pending.
        if (this.scheduled) {
            return;
        }
        this.scheduled = true;
        this.view.post(this);
    }

    /**
     * Returns true when run should wait for the next frame: the budget is used up, or the head
     * request wants more time. It peeks the head, so the queue must not be empty; run's loop
     * checks that before each call.
     */
    public final boolean processNextRequest() {
        Deadline deadline = this.frameBudget;
        long remainingNanos = deadline.remainingNanos();
        boolean needsFrame = true;
        androidx.tracing.Trace.setCounter("compose:lazy:prefetch:available_time_nanos", (int) remainingNanos);
        if (remainingNanos > 0) {
            PriorityQueue priorityQueue = this.requests;
            PrefetchEntry prefetchEntry = (PrefetchEntry) priorityQueue.peek();
            Intrinsics.checkNotNull(prefetchEntry);
            PrefetchRequest prefetchRequest = prefetchEntry.request;
            // A false result means the request is finished and leaves the queue; true leaves it at
            // the head for the next frame.
            if (!prefetchRequest.execute(deadline)) {
                priorityQueue.poll();
                needsFrame = false;
            }
            // Idle mode covers only the first request of a pass; later requests in the same pass
            // must fit the real deadline.
            deadline.infinite = false;
        }
        return needsFrame;
    }

    @Override // android.view.Choreographer.FrameCallback
    public final void doFrame(long frameTimeNanos) {
        // Frames that arrive after detaching are ignored, so no new run is posted.
        if (this.attached) {
            this.lastFrameTimeNanos = frameTimeNanos;
            this.view.post(this);
        }
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        this.attached = true;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        this.attached = false;
        // Clearing scheduled lets a later schedule call post run again once the view reattaches.
        this.scheduled = false;
        this.view.removeCallbacks(this);
        this.choreographer.removeFrameCallback(this);
    }

    @Override // java.lang.Runnable
    public final void run() {
        PriorityQueue priorityQueue = this.requests;
        if (priorityQueue.isEmpty() || !this.scheduled) {
            this.scheduled = false;
            return;
        }
        View view = this.view;
        // Work stops while the window is not VISIBLE, the value 0.
        if (!this.attached || view.getWindowVisibility() != 0) {
            this.scheduled = false;
            return;
        }
        long drawingTimeNanos = TimeUnit.MILLISECONDS.toNanos(view.getDrawingTime());
        Deadline deadline = this.frameBudget;
        boolean needsFrame = false;
        // A frame that is already overdue is treated as idle time.
        deadline.infinite = System.nanoTime() > drawingTimeNanos + (frameIntervalNanos * 2);
        // Example: drawing time 1,000 ms becomes 1,000,000,000 ns; with a 16,666,666 ns interval
        // and no later frame time, the deadline is 1,016,666,666 ns, and the frame counts as idle
        // once nanoTime passes 1,033,333,332.
        deadline.deadlineNanos = Math.max(this.lastFrameTimeNanos, drawingTimeNanos) + frameIntervalNanos;
        while (!priorityQueue.isEmpty() && !needsFrame) {
            if (deadline.infinite) {
                Trace.beginSection("compose:lazy:prefetch:idle_frame");
                try {
                    needsFrame = processNextRequest();
                } finally {
                    Trace.endSection();
                }
            } else {
                needsFrame = processNextRequest();
            }
        }
        // Leftover work continues on the next frame callback; an empty queue ends the pass so a
        // new schedule call can post again.
        if (needsFrame) {
            this.choreographer.postFrameCallback(this);
        } else {
            this.scheduled = false;
        }
        androidx.tracing.Trace.setCounter("compose:lazy:prefetch:available_time_nanos", 0);
    }
}
