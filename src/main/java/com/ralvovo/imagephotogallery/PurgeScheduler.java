/*
 * Reads two system properties once, when the class initializes. If purging is on, it starts a
 * single-thread scheduled pool that runs a TaskRunnable3(6) at a fixed rate. The pool is stored in
 * purgeExecutor, and the loop keeps any pool that is already stored there.
 */
package com.ralvovo.imagephotogallery;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public abstract class PurgeScheduler {
    public static final AtomicReference purgeExecutor = new AtomicReference();
    public static final ConcurrentHashMap workerRegistry = new ConcurrentHashMap();
    public static final boolean purgeEnabled;
    public static final int purgePeriodSeconds;

    static {
        boolean enabled;
        try {
            String property = System.getProperty("rx2.purge-enabled");
            if (property != null) {
                // Any value other than exactly "true", "TRUE" included, turns purging off; an
                // absent property or a read that throws leaves it on.
                enabled = "true".equals(property);
            } else {
                enabled = true;
            }
        } catch (Throwable e) {
            enabled = true;
        }
        purgeEnabled = enabled;
        int period;
        try {
            if (enabled) {
                String property = System.getProperty("rx2.purge-period-seconds");
                if (property != null) {
                    // A non-numeric value makes parseInt throw, and the catch below turns that
                    // into the default period of 1 second.
                    period = Integer.parseInt(property);
                } else {
                    period = 1;
                }
            } else {
                period = 1;
            }
        } catch (Throwable e) {
            period = 1;
        }
        purgePeriodSeconds = period;
        if (purgeEnabled) {
            // install the purge executor once; a losing race discards its own pool
            retry:
            while (true) {
                AtomicReference atomicReference = purgeExecutor;
                ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) atomicReference.get();
                if (scheduledExecutorService != null) {
                    break;
                }
                ScheduledExecutorService newScheduledThreadPool = Executors.newScheduledThreadPool(1, new BufferProvider("RxSchedulerPurge"));
                do {
                    // Scheduling happens only after the swap succeeds, so a pool that loses the
                    // swap never receives the task before it is shut down.
                    if (atomicReference.compareAndSet(scheduledExecutorService, newScheduledThreadPool)) {
                        TaskRunnable3 purgeTask = new TaskRunnable3(6);
                        long periodSeconds = purgePeriodSeconds;
                        // The first run waits one full period, so a period of 5 runs the task at
                        // 5, 10, 15 seconds and so on. scheduleAtFixedRate rejects a period of
                        // zero or less.
                        newScheduledThreadPool.scheduleAtFixedRate(purgeTask, periodSeconds, periodSeconds, TimeUnit.SECONDS);
                        break retry;
                    }
                } while (atomicReference.get() == scheduledExecutorService);
                newScheduledThreadPool.shutdownNow();
            }
        }
    }
}
