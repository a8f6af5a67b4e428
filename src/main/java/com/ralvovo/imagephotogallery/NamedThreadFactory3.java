/*
 * Thread factory with two naming schemes chosen by constructor: the no-argument form numbers plain
 * threads from its own AtomicInteger, while the AtomicLong form wraps each task in TaskWrapper and
 * numbers threads from the counter the caller supplies, which the caller can share.
 */
package com.ralvovo.imagephotogallery;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory3 implements ThreadFactory {
    public final int mode;
    public final Number counter;

    public NamedThreadFactory3() {
        this.mode = 0;
        this.counter = new AtomicInteger(0);
    }

    public NamedThreadFactory3(AtomicLong atomicLong) {
        this.mode = 1;
        this.counter = atomicLong;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (this.mode) {
            case 0:
                Thread thread = new Thread(runnable);
                // getAndIncrement returns the old value, so the first thread is arch_disk_io_0 and
                // the next arch_disk_io_1.
                thread.setName("arch_disk_io_" + ((AtomicInteger) this.counter).getAndIncrement());
                return thread;
            default:
                Thread threadNewThread = Executors.defaultThreadFactory().newThread(new TaskWrapper(runnable));
                threadNewThread.setName("awaitEvenIfOnMainThread task continuation executor" + ((AtomicLong) this.counter).getAndIncrement());
                return threadNewThread;

        }
    }
}
