/*
 * Coroutine that wakes the thread blocked on it once it completes, using LockSupport.unpark.
 */
package com.ralvovo.imagephotogallery;

import java.util.concurrent.locks.LockSupport;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.EventLoop;

public final class BlockingContinuation extends AbstractCoroutine {
    public final Thread blockedThread;
    public final EventLoop parentScope;

    public BlockingContinuation(CoroutineContext coroutineContext, Thread thread, EventLoop parentScope) {
        super(coroutineContext, true, true);
        this.blockedThread = thread;
        this.parentScope = parentScope;
    }

    @Override
    public final void afterCompletion(Object obj) {
        Thread currentThread = Thread.currentThread();
        Thread thread = this.blockedThread;
        // A thread that completes its own coroutine is not parked, so unparking it would only
        // leave a stray permit that makes its next park return at once.
        if (Intrinsics.areEqual(currentThread, thread)) {
            return;
        }
        LockSupport.unpark(thread);
    }
}
