/*
 * Contract for timed work: scheduleTask returns a Disposable3 for a timeout coroutine and context,
 * and cancelTask takes a time and a cancellable continuation.
 */
package com.ralvovo.imagephotogallery;

import kotlinx.coroutines.CancellableContinuation;

public interface DelayScheduler {
    Disposable3 scheduleTask(long timeMillis, TimeoutCoroutine timeoutCoroutine, CoroutineContext coroutineContext);

    void cancelTask(long timeMillis, CancellableContinuation cancellableContinuation);
}
