/*
 * A FutureTask that, once it completes without being cancelled, passes its LottieResult to the
 * attached ResultTask, or wraps the exception it failed with in a LottieResult and passes that
 * instead.
 */
package com.ralvovo.imagephotogallery;

import com.airbnb.lottie.LottieResult;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public final class CallbackFutureTask extends FutureTask {
    public ResultTask task;

    public CallbackFutureTask(Callable callable) {
        super(callable);
    }

    @Override
    public final void done() {
        try {
            if (!isCancelled()) {
                try {
                    this.task.setResult((LottieResult) get());
                } catch (InterruptedException | ExecutionException e) {
                    this.task.setResult(new LottieResult(e));
                }
            }
        } finally {
            // The reference is cleared in finally, so the target is dropped after completion even
            // when setResult throws; it must be assigned before the task finishes, or a
            // non-cancelled completion hits a null task.
            this.task = null;
        }
    }
}
