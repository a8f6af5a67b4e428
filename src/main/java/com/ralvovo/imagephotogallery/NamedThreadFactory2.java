/*
 * Creates threads through the platform default factory, wrapping each task in a ToastRunnable
 * built with this factory and then naming the thread from the prefix and a running counter. The
 * priority and StrictMode policy are kept as public fields; this class does not apply them itself.
 */
package com.ralvovo.imagephotogallery;

import android.os.StrictMode;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/** A named {@link ThreadFactory} implementation which delegates to {@link Executors#defaultThreadFactory}. */
public final class NamedThreadFactory2 implements ThreadFactory {
    public static final ThreadFactory DEFAULT_FACTORY = Executors.defaultThreadFactory();

    public final AtomicLong threadCount = new AtomicLong();
    public final String namePrefix;
    public final int priority;

    public final StrictMode.ThreadPolicy threadPolicy;

    public NamedThreadFactory2(String namePrefix, int priority, StrictMode.ThreadPolicy threadPolicy) {
        this.namePrefix = namePrefix;
        this.priority = priority;
        this.threadPolicy = threadPolicy;

    }

    @Override
    public final Thread newThread(Runnable runnable) {
        ToastRunnable decorated = new ToastRunnable(11, NamedThreadFactory2.this, runnable);
        Thread thread = DEFAULT_FACTORY.newThread(decorated);
        // The counter starts at 0, so names run "Prefix Thread #0", "Prefix Thread #1" and so on;
        // getAndIncrement keeps the numbers unique across concurrent calls.
        thread.setName(namePrefix + " Thread #" + threadCount.getAndIncrement());
        return thread;
    }
}
