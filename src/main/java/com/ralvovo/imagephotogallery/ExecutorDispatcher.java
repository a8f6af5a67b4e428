package com.ralvovo.imagephotogallery;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.DefaultExecutor;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.JobKt;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Wraps a plain Executor. Equality and hash follow the wrapped executor's identity, so two
 * wrappers around one executor are interchangeable. It is kotlinx's executor dispatcher: a
 * kotlinx.coroutines.ExecutorCoroutineDispatcher that also schedules delays on the executor when
 * it can, and on kotlinx's DefaultExecutor otherwise.
 */
public final class ExecutorDispatcher extends ExecutorCoroutineDispatcher implements Delay {
    public final Executor executor;

    public ExecutorDispatcher(Executor executor) {
        this.executor = executor;
        // With remove-on-cancel, cancelled delayed tasks leave the pool's queue at once instead of
        // staying there until their delay runs out.
        if (executor instanceof ScheduledThreadPoolExecutor) {
            ((ScheduledThreadPoolExecutor) executor).setRemoveOnCancelPolicy(true);
        }
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        try {
            executor.execute(block);
        } catch (RejectedExecutionException e) {
            // A rejected task cancels the context, with the rejection as the cause, and still runs
            // on Dispatchers.IO so the block is never dropped.
            CancellationException cancellationException = new CancellationException("The task was rejected");
            cancellationException.initCause(e);
            JobKt.cancel(context, cancellationException);
            // reading the registry makes sure it is initialized before the fallback dispatch
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            Dispatchers.getIO().dispatch(context, block);
        }
    }

    @Override
    public final Executor getExecutor() {
        return this.executor;
    }

    @Override
    public final void close() {
        Executor executor = this.executor;
        // Only an ExecutorService has a lifecycle. A plain Executor is left running, and shutdown
        // lets already queued tasks finish.
        ExecutorService executorService = executor instanceof ExecutorService ? (ExecutorService) executor : null;
        if (executorService != null) {
            executorService.shutdown();
        }
    }

    @Override
    public final void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation continuation) {
        Executor executor = this.executor;
        ScheduledExecutorService scheduledExecutorService = executor instanceof ScheduledExecutorService ? (ScheduledExecutorService) executor : null;
        ScheduledFuture<?> schedule = null;
        if (scheduledExecutorService != null) {
            // Resumes the continuation after timeMillis when the executor can schedule. Otherwise,
            // or on rejection, kotlinx's DefaultExecutor takes over.
            MultiTaskRunnable multiTaskRunnable = new MultiTaskRunnable(20, this, continuation);
            try {
                schedule = scheduledExecutorService.schedule(multiTaskRunnable, timeMillis, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                CancellationException cancellationException = new CancellationException("The task was rejected");
                cancellationException.initCause(e);
                JobKt.cancel(continuation.getContext(), cancellationException);
            }
        }
        if (schedule != null) {
            // Cancelling the continuation cancels the pending future.
            ScheduledFuture<?> future = schedule;
            continuation.invokeOnCancellation(cause -> {
                future.cancel(false);
                return Unit.INSTANCE;
            });
        } else {
            DefaultExecutor.INSTANCE.scheduleResumeAfterDelay(timeMillis, continuation);
        }
    }

    @Override
    public final DisposableHandle invokeOnTimeout(long timeMillis, Runnable task, CoroutineContext context) {
        Executor executor = this.executor;
        ScheduledExecutorService scheduledExecutorService = executor instanceof ScheduledExecutorService ? (ScheduledExecutorService) executor : null;
        ScheduledFuture<?> schedule = null;
        if (scheduledExecutorService != null) {
            try {
                schedule = scheduledExecutorService.schedule(task, timeMillis, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                CancellationException cancellationException = new CancellationException("The task was rejected");
                cancellationException.initCause(e);
                JobKt.cancel(context, cancellationException);
            }
        }
        // A null schedule, from a non-scheduling executor or a rejection, falls back to
        // kotlinx's DefaultExecutor.
        if (schedule != null) {
            ScheduledFuture<?> future = schedule;
            return () -> future.cancel(false);
        }
        return DefaultExecutor.INSTANCE.invokeOnTimeout(timeMillis, task, context);
    }

    @Override
    public final Object delay(long timeMillis, kotlin.coroutines.Continuation continuation) {
        return Delay.DefaultImpls.delay(this, timeMillis, continuation);
    }

    @Override
    public final boolean equals(Object obj) {
        // Reference comparison, not executor.equals, to match identityHashCode below.
        return (obj instanceof ExecutorDispatcher) && ((ExecutorDispatcher) obj).executor == this.executor;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.executor);
    }

    @Override
    public final String toString() {
        return this.executor.toString();
    }
}
