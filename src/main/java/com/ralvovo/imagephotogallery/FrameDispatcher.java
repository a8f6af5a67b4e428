/*
 * A coroutine dispatcher for a looper thread. dispatch queues each runnable under a lock and
 * schedules at most one drain at a time by posting the shared DispatchCallback to the thread's
 * Handler and, at most once while frameCallbackPosted is set, as a Choreographer frame callback.
 * drainTasks runs the queue until it is empty and then clears drainScheduled, so the next dispatch
 * schedules a new drain. MAIN serves the main thread, and CURRENT gives each calling thread its
 * own instance.
 */
package com.ralvovo.imagephotogallery;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class FrameDispatcher extends CoroutineDispatcher {
    // The main thread's dispatcher, made on first use.
    public static final Lazy MAIN = LazyKt.lazy(() -> new FrameDispatcher(mainChoreographer(), new Handler(Looper.getMainLooper())));
    // One dispatcher per looper thread, on the choreographer and looper of the thread that asks.
    public static final ThreadLocal CURRENT = ThreadLocal.withInitial(() -> new FrameDispatcher(Choreographer.getInstance(), new Handler(Looper.myLooper())));
    /**
     * While this is true, dispatch does not post another frame callback.
     */
    public boolean frameCallbackPosted;
    /**
     * True from the dispatch that schedules a drain until drainTasks finds the queue empty. While
     * it is true, further dispatches only add to the queue.
     */
    public boolean drainScheduled;
    public final Choreographer choreographer;
    public final Handler handler;
    /**
     * Guards pendingTasks and drainScheduled. The runnables themselves run outside this lock.
     */
    public final Object lock;
    public final ArrayDeque pendingTasks;
    public ArrayList frameCallbacks;
    public ArrayList spareFrameCallbacks;
    public final DispatchCallback callback;
    public final UiFrameClock frameClock;

    public FrameDispatcher(Choreographer choreographer, Handler handler) {
        this.choreographer = choreographer;
        this.handler = handler;
        this.lock = new Object();
        this.pendingTasks = new ArrayDeque();
        this.frameCallbacks = new ArrayList<>();
        this.spareFrameCallbacks = new ArrayList<>();
        this.callback = new DispatchCallback(this);
        this.frameClock = new UiFrameClock(choreographer, this);
    }

    // Gets the main thread's choreographer, asking the main thread for it when called elsewhere.
    private static Choreographer mainChoreographer() {
        // On the main thread the choreographer is read directly. On any other thread a FutureTask
        // is posted to the main looper, and the calling thread blocks in get until the main thread
        // runs it.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            return Choreographer.getInstance();
        }
        FutureTask<Choreographer> task = new FutureTask<>(Choreographer::getInstance);
        new Handler(Looper.getMainLooper()).post(task);
        try {
            return task.get();
        } catch (InterruptedException e) {
            // The interrupt flag is restored before the interruption is turned into an
            // IllegalStateException, so code further up can still see it.
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        } catch (ExecutionException e) {
            throw new IllegalStateException(e.getCause());
        }
    }

    // Runs queued tasks until the queue stays empty, then clears the scheduled flag.
    public static final void drainTasks(FrameDispatcher dispatcher) {
        int again;
        do {
            Runnable runnable;
            synchronized (dispatcher.lock) {
                ArrayDeque deque = dispatcher.pendingTasks;
                // Each task is taken out under the lock but run after the lock is released, so
                // other threads can keep calling dispatch while a task runs.
                runnable = (Runnable) (deque.isEmpty() ? null : deque.removeFirst());
            }
            while (runnable != null) {
                runnable.run();
                synchronized (dispatcher.lock) {
                    ArrayDeque deque = dispatcher.pendingTasks;
                    runnable = (Runnable) (deque.isEmpty() ? null : deque.removeFirst());
                }
            }
            // The empty check and the clearing of drainScheduled happen in one locked block. A
            // runnable queued before this block is run by this drain, and one queued after it
            // starts a new post. If the queue has filled again, the outer loop repeats.
            synchronized (dispatcher.lock) {
                if (dispatcher.pendingTasks.isEmpty()) {
                    again = 0;
                    dispatcher.drainScheduled = false;
                } else {
                    again = 1;
                }
            }
        } while (again != 0);
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable runnable) {
        synchronized (lock) {
            // The runnable is queued first and then scheduling happens. Only the dispatch that
            // changes drainScheduled from false to true posts anything, so 10 dispatches before
            // the drain runs give one handler post and at most one frame callback, both using the
            // same callback object.
            pendingTasks.addLast(runnable);
            if (!drainScheduled) {
                drainScheduled = true;
                handler.post(callback);
                if (!frameCallbackPosted) {
                    frameCallbackPosted = true;
                    choreographer.postFrameCallback(callback);
                }
            }
        }
    }
}
