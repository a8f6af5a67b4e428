/*
 * Keeps a concurrent queue of entries, each stamped with an expiry time on the System.nanoTime
 * clock. When a time unit is given, the object runs itself on a single-thread scheduler once per
 * timeout interval and evicts each entry whose time has passed from both the queue and the
 * CompositeDisposable. Without a unit, no scheduler is created.
 */
package com.ralvovo.imagephotogallery;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ExpiringTaskQueue implements Runnable {
    public final long timeoutNanos;
    public final ConcurrentLinkedQueue entries;
    public final CompositeDisposable expirer;
    public final BufferProvider listener;

    public final ScheduledExecutorService executor;
    public final ScheduledFuture scheduledTask;

    public ExpiringTaskQueue(long period, TimeUnit unit, BufferProvider listener) {
        timeoutNanos = unit != null ? unit.toNanos(period) : 0L;
        entries = new ConcurrentLinkedQueue();
        expirer = new CompositeDisposable();
        this.listener = listener;

        ScheduledExecutorService exec;
        ScheduledFuture task;
        if (unit != null) {
            exec = Executors.newScheduledThreadPool(1, IoScheduler.EVICTOR_THREAD_FACTORY);
            // scheduleWithFixedDelay rejects a non-positive delay, so with a unit the period must
            // convert to at least one nanosecond. The first sweep runs one timeout after
            // construction.
            task = exec.scheduleWithFixedDelay(
                    this, timeoutNanos, timeoutNanos, TimeUnit.NANOSECONDS);
        } else {
            exec = null;
            task = null;
        }
        executor = exec;
        scheduledTask = task;
    }

    @Override
    public final void run() {
        if (!entries.isEmpty()) {
            long now = System.nanoTime();
            Iterator<PositionedSource> it = entries.iterator();
            while (it.hasNext()) {
                PositionedSource entry = it.next();
                // The sweep stops at the first unexpired entry, so entries must be queued in
                // ascending expiry order; a later-expiring entry at the head holds back earlier
                // ones behind it.
                if (entry.position <= now) {
                    // Only the thread whose remove succeeds touches the composite, so concurrent
                    // sweeps cannot process the same entry twice.
                    if (entries.remove(entry)) {
                        expirer.remove(entry);
                    }
                } else {
                    break;
                }
            }
        }
    }
}
