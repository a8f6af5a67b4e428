/*
 * Creates non-daemon threads with a fixed priority and sequential names in the group of the thread
 * that built the factory.
 */
package com.ralvovo.imagephotogallery;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {

    /**
     * Shared by every factory, so each new factory gets the next pool number.
     */
    public static final AtomicInteger POOL_NUMBER = new AtomicInteger(1);

    public final ThreadGroup group;

    public final AtomicInteger threadNumber = new AtomicInteger(1);

    public final String namePrefix;
    public final int priority;

    public NamedThreadFactory(int i, String str) {
        this.priority = i;
        this.group = Thread.currentThread().getThreadGroup();
        // For a prefix "pool", the first factory names its threads "pool1-thread-1",
        // "pool1-thread-2", and so on.
        this.namePrefix = new StringBuilder().append(str).append(POOL_NUMBER.getAndIncrement()).append("-thread-").toString();
    }

    @Override
    public final Thread newThread(Runnable r) {
        // A stack size of 0 leaves the choice of stack size to the VM.
        Thread t = new Thread(this.group, r, this.namePrefix + this.threadNumber.getAndIncrement(), 0);
        // New threads inherit daemon status from the creating thread, so the flag is cleared here.
        if (t.isDaemon()) {
            t.setDaemon(false);
        }
        // Thread.setPriority throws if the value is outside MIN_PRIORITY..MAX_PRIORITY, and the
        // group's maximum priority caps it.
        t.setPriority(this.priority);
        return t;
    }

}
