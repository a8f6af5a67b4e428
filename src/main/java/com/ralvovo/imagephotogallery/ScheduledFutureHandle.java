package com.ralvovo.imagephotogallery;

import java.util.concurrent.ScheduledFuture;

/**
 * Adapts a scheduled task to the disposable interface, so disposing cancels the task.
 */
public final class ScheduledFutureHandle implements Disposable3 {
    public final ScheduledFuture future;

    public ScheduledFutureHandle(ScheduledFuture scheduledFuture) {
        this.future = scheduledFuture;
    }

    @Override
    public final void dispose() {
        // Passing false lets an already running task finish instead of interrupting it.
        this.future.cancel(false);
    }

    @Override
    public final String toString() {
        return "DisposableFutureHandle[" + this.future + ']';
    }
}
