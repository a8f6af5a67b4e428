/*
 * Hands delay work to kotlinx's default delay executor through one shared, stateless instance.
 */
package com.ralvovo.imagephotogallery;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.DefaultExecutorKt;
import kotlinx.coroutines.DisposableHandle;

/**
 * The delay scheduler used when a dispatcher schedules no delays itself: both calls go to
 * kotlinx's default delay executor.
 */
public final class DefaultDelay implements DelayScheduler {
    public static final DefaultDelay INSTANCE = new DefaultDelay();

    private DefaultDelay() {
    }

    @Override
    public Disposable3 scheduleTask(long timeMillis, TimeoutCoroutine timeoutCoroutine, CoroutineContext coroutineContext) {
        // The timeout is registered with an empty coroutine context rather than the passed
        // coroutineContext, and the handle's dispose becomes the returned Disposable3.
        DisposableHandle handle = DefaultExecutorKt.getDefaultDelay().invokeOnTimeout(timeMillis, timeoutCoroutine, EmptyCoroutineContext.INSTANCE);
        return handle::dispose;
    }

    @Override
    public void cancelTask(long timeMillis, CancellableContinuation cancellableContinuation) {
        // Schedules the continuation to resume after timeMillis on the default delay.
        DefaultExecutorKt.getDefaultDelay().scheduleResumeAfterDelay(timeMillis, cancellableContinuation);
    }
}
