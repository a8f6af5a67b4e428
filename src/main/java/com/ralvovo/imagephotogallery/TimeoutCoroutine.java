/*
 * A coroutine that is also a Runnable: when run, it cancels itself with a CoroutineCancelException
 * whose message gives the timeout in milliseconds. Its nameString appends timeMillis to the
 * inherited name.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.internal.Intrinsics;

public final class TimeoutCoroutine extends AbstractTimeoutCoroutine implements Runnable {
    public final long timeMillis;

    public TimeoutCoroutine(long j, ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2, continuationImpl2.getContext());
        this.timeMillis = j;
    }

    @Override
    public final String nameString() {
        return super.nameString() + "(timeMillis=" + this.timeMillis + ')';
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The delegate must be set before run; checkNotNull throws otherwise.
        Intrinsics.checkNotNull(this.delegate);
        cancelCoroutine(new CoroutineCancelException("Timed out waiting for " + this.timeMillis + " ms", this));
    }
}
