package com.ralvovo.imagephotogallery;

import java.util.concurrent.locks.LockSupport;

public final class BlockingContinuation extends CoroutineBase {
    public final Thread blockedThread;
    public final ParentScope parentScope;

    public BlockingContinuation(CoroutineContextMap coroutineContext, Thread thread, ParentScope parentScope) {
        super(coroutineContext, true);
        this.blockedThread = thread;
        this.parentScope = parentScope;
    }

    @Override
    public final void afterCompletion(Object obj) {
        Thread currentThread = Thread.currentThread();
        Thread thread = this.blockedThread;
        if (Equality.areEqual(currentThread, thread)) {
            return;
        }
        LockSupport.unpark(thread);
    }
}
