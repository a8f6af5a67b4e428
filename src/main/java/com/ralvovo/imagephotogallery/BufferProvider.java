package com.ralvovo.imagephotogallery;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Thread factory for the schedulers: daemon threads named prefix-N, N counting up from 1, at the
 * given priority. The non-blocking flag is kept for callers but makes no other difference here.
 */
public final class BufferProvider extends AtomicLong implements ThreadFactory {
    public final String prefix;
    public final int priority;
    public final boolean nonBlocking;

    public BufferProvider(String prefix) {
        this(prefix, Thread.NORM_PRIORITY, false);
    }

    public BufferProvider(String prefix, int priority, boolean nonBlocking) {
        this.prefix = prefix;
        this.priority = priority;
        this.nonBlocking = nonBlocking;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, this.prefix + '-' + incrementAndGet());
        thread.setPriority(this.priority);
        thread.setDaemon(true);
        return thread;
    }

    @Override
    public final String toString() {
        return "RxThreadFactory[" + this.prefix + "]";
    }
}
