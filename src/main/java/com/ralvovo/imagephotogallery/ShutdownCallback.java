package com.ralvovo.imagephotogallery;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Wraps a callback and shuts the executor down after the delegate handles either outcome.
 */
public final class ShutdownCallback extends ResultCallback {
    public final ResultCallback delegate;
    public final ThreadPoolExecutor executor;

    public ShutdownCallback(ResultCallback operation, ThreadPoolExecutor threadPoolExecutor) {
        this.delegate = operation;
        this.executor = threadPoolExecutor;
    }

    @Override
    public final void onFailure(Throwable t) {
        ThreadPoolExecutor threadPoolExecutor = this.executor;
        try {
            this.delegate.onFailure(t);
        } finally {
            threadPoolExecutor.shutdown();
        }
    }

    @Override
    public final void onSuccess(CountdownDialogHelper result) {
        ThreadPoolExecutor threadPoolExecutor = this.executor;
        try {
            this.delegate.onSuccess(result);
        } finally {
            threadPoolExecutor.shutdown();
        }
    }
}
