/*
 * Coroutine dispatcher that runs tasks on an underlying dispatcher while letting at most
 * parallelism workers take tasks from its queue at once. dispatch and dispatchYield enqueue the
 * task. Then, if a worker slot can be taken, they poll a task and hand it, wrapped, to the
 * underlying dispatcher. pollTask gives the slot back when the queue is empty. The worker count
 * changes atomically, and the lock makes the slot check-and-take and the empty-queue release
 * exclusive of each other. Delay scheduling goes to the underlying dispatcher when it supports it,
 * else to a default.
 */
package com.ralvovo.imagephotogallery;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.internal.LimitedDispatcherKt;
import kotlinx.coroutines.internal.LockFreeTaskQueue;
import kotlinx.coroutines.internal.NamedDispatcher;

public final class LimitedDispatcher extends CoroutineDispatcher implements DelayScheduler {
    /**
     * Field updater over the volatile counter, giving atomic operations without a separate
     * AtomicInteger object.
     */
    public static final AtomicIntegerFieldUpdater RUNNING_WORKERS_UPDATER = AtomicIntegerFieldUpdater.newUpdater(LimitedDispatcher.class, "runningWorkers$volatile");
    private volatile int runningWorkers$volatile;
    public final DelayScheduler delegate;
    public final CoroutineDispatcher dispatcher;
    public final String name;
    public final int parallelism;
    public final LockFreeTaskQueue queue;
    public final Object lock = new Object();

    public LimitedDispatcher(CoroutineDispatcher contextElementBase, int i, String str) {
        DelayScheduler delayScheduler;
        if (contextElementBase instanceof DelayScheduler) {
            delayScheduler = (DelayScheduler) contextElementBase;
        } else {
            delayScheduler = null;
        }
        this.delegate = delayScheduler == null ? DefaultDelay.INSTANCE : delayScheduler;
        this.dispatcher = contextElementBase;
        this.parallelism = i;
        this.name = str;
        this.queue = new LockFreeTaskQueue(false);
    }

    public final Disposable3 scheduleTask(long j, TimeoutCoroutine timeoutCoroutine, CoroutineContext coroutineContext) {
        return this.delegate.scheduleTask(j, timeoutCoroutine, coroutineContext);
    }

    public final void cancelTask(long j, CancellableContinuation continuation5) {
        this.delegate.cancelTask(j, continuation5);
    }

    /**
     * Check and increment happen under the lock so two callers cannot both take the last slot;
     * e.g. with parallelism 2 and 1 running, the first caller gets true and the count becomes 2,
     * the next gets false.
     */
    public final boolean tryAcquireWorker() {
        synchronized (this.lock) {
            AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = RUNNING_WORKERS_UPDATER;
            if (atomicIntegerFieldUpdater.get(this) >= this.parallelism) {
                return false;
            }
            atomicIntegerFieldUpdater.incrementAndGet(this);
            return true;
        }
    }

    public final void dispatch(kotlin.coroutines.CoroutineContext coroutineContext, Runnable runnable) {
        // The task is queued before a slot is sought, so it stays available to a later pollTask
        // even when no slot is free now.
        this.queue.addLast(runnable);
        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = RUNNING_WORKERS_UPDATER;
        Runnable task;
        // The unlocked read is a cheap early exit; tryAcquireWorker repeats the check under the
        // lock.
        if (atomicIntegerFieldUpdater.get(this) < this.parallelism && tryAcquireWorker()) {
            task = pollTask();
            // A null poll means the queue emptied first and pollTask already released the slot, so
            // nothing is dispatched.
            if (task != null) {
                MultiTaskRunnable wrapper = new MultiTaskRunnable(11, this, task, false);
                this.dispatcher.dispatch(this, wrapper);
            }
        }
    }

    public final void dispatchYield(kotlin.coroutines.CoroutineContext coroutineContext, Runnable runnable) {
        this.queue.addLast(runnable);
        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = RUNNING_WORKERS_UPDATER;
        Runnable task;
        // Same steps as dispatch, but the wrapper goes to the underlying dispatcher's
        // dispatchYield.
        if (atomicIntegerFieldUpdater.get(this) < this.parallelism && tryAcquireWorker()) {
            task = pollTask();
            if (task != null) {
                MultiTaskRunnable wrapper = new MultiTaskRunnable(11, this, task, false);
                this.dispatcher.dispatchYield(this, wrapper);
            }
        }
    }

    public final CoroutineDispatcher limitedParallelism(int i, String str) {
        LimitedDispatcherKt.checkParallelism(i);
        // A limit at or above the current one cannot narrow it, so this dispatcher is reused,
        // wrapped with a name if given; smaller limits go to the base implementation.
        if (i >= this.parallelism) {
            if (str != null) {
                return new NamedDispatcher(this, str);
            }
            return this;
        }
        return super.limitedParallelism(i, str);
    }

    public final Runnable pollTask() {
        while (true) {
            Runnable runnable = (Runnable) this.queue.removeFirstOrNull();
            if (runnable != null) {
                return runnable;
            }
            synchronized (this.lock) {
                // After an empty poll the slot is released under the lock and the queue rechecked;
                // a task added meanwhile re-takes the slot and loops, so it is not stranded while
                // the count was at its limit.
                RUNNING_WORKERS_UPDATER.decrementAndGet(this);
                if (this.queue.getSize() == 0) {
                    return null;
                }
                RUNNING_WORKERS_UPDATER.incrementAndGet(this);
            }
        }
    }

    /**
     * Uses the name when set, otherwise builds text from the wrapped dispatcher,
     * ".limitedParallelism(", the limit and a closing parenthesis.
     */
    public final String toString() {
        String str = this.name;
        if (str != null) {
            return str;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(this.dispatcher);
        sb.append(".limitedParallelism(");
        return AnalyticsLogger.appendAndBuild(sb, this.parallelism, ')');
    }
}
