/*
 * Event loop bound to a given thread; the coroutines runtime uses getThread to learn which thread
 * to unpark when tasks are queued.
 */
package com.ralvovo.imagephotogallery;

import kotlinx.coroutines.EventLoopImplBase;

public final class ThreadHolder extends EventLoopImplBase {
    public final Thread thread;

    public ThreadHolder(final Thread thread) {
        this.thread = thread;
    }

    @Override
    public final Thread getThread() {
        return this.thread;
    }
}
