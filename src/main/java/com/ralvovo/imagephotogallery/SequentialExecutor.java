/*
 * Runs submitted tasks one after another on a delegate executor through one shared runner. execute
 * adds each task to the queue under the queue's lock and submits the runner only when none is
 * queued or running. runState and runSeq, both guarded by that lock, track whether a submission is
 * pending.
 */
package com.ralvovo.imagephotogallery;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.logging.Logger;

public final class SequentialExecutor implements Executor {
    public static final Logger logger = Logger.getLogger(SequentialExecutor.class.getName());
    public final Executor delegate;
    public final ArrayDeque queue = new ArrayDeque();
    // 1 idle, 2 queuing, 3 queued, 4 running
    public int runState = 1;
    public long runSeq = 0;
    public final MultiTaskRunnable runner = new MultiTaskRunnable(this);

    public SequentialExecutor(Executor executor) {
        this.delegate = Preconditions.checkNotNull(executor);
    }

    @Override
    public final void execute(Runnable runnable) {
        Preconditions.checkNotNull(runnable);
        long j;
        RunnableWrapper task;
        synchronized (this.queue) {
            int i = this.runState;
            // While a runner is queued or running, the runnable only joins the queue and nothing
            // new is submitted.
            if (i == 4 || i == 3) {
                this.queue.add(runnable);
                return;
            }
            j = this.runSeq;
            // Only the task that triggers a submission is wrapped, so this exact object can be
            // taken back if the delegate fails.
            task = new RunnableWrapper(runnable, 0);
            this.queue.add(task);
            this.runState = 2;
        }
        try {
            this.delegate.execute(this.runner);
        } catch (RuntimeException | Error e) {
            synchronized (this.queue) {
                int i2 = this.runState;
                // Errors other than a rejection always propagate; a rejection propagates only when
                // the wrapped task was still waiting and is removed here, and is swallowed
                // otherwise.
                boolean z = (i2 == 1 || i2 == 2) && this.queue.removeLastOccurrence(task);
                if (!(e instanceof RejectedExecutionException) || z) {
                    throw e;
                }
            }
            return;
        }
        if (this.runState != 2) {
            return;
        }
        synchronized (this.queue) {
            // Marks the runner queued only if no other run began since this submission and the
            // state is still queuing.
            if (this.runSeq == j && this.runState == 2) {
                this.runState = 3;
            }
        }
    }

    @Override
    public final String toString() {
        return "SequentialExecutor@" + System.identityHashCode(this) + "{" + this.delegate + "}";
    }
}
