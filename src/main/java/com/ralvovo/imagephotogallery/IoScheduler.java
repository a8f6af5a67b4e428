/*
 * Hands out workers that run on pooled threads, whose cached workers expire after a keep-alive
 * time. The static block reads the tunables from system properties, builds the thread factories
 * and creates EXPIRED_POOL, which it tears down at once. Each new scheduler starts with that dead
 * pool in its AtomicReference and swaps in a live ExpiringTaskQueue with compare-and-set.
 * createWorker wraps whichever pool is current when it is called.
 */
package com.ralvovo.imagephotogallery;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class IoScheduler extends Scheduler2 {
    public static final TimeUnit KEEP_ALIVE_UNIT;
    public static final long KEEP_ALIVE_TIME;
    
    public static final PositionedSource SHUTDOWN_WORKER;
    
    public static final BufferProvider IO_THREAD_FACTORY;
    public static final BufferProvider EVICTOR_THREAD_FACTORY;
    public static final boolean SCHEDULED_RELEASE;

    public static final ExpiringTaskQueue EXPIRED_POOL;
    
    public final AtomicReference pool;

    static {
    	KEEP_ALIVE_UNIT = TimeUnit.SECONDS;
		// Defaults to 60 unless the rx2.io-keep-alive-time property gives another count of
		// KEEP_ALIVE_UNIT (seconds).
		KEEP_ALIVE_TIME = Long.getLong("rx2.io-keep-alive-time", 60L);

	    	    SHUTDOWN_WORKER = new PositionedSource(new BufferProvider("RxCachedThreadSchedulerShutdown"));
	        // Disposed immediately, so SHUTDOWN_WORKER represents a worker that can no longer run
	        // anything.
	        SHUTDOWN_WORKER.dispose();
	        

	        // Thread priority comes from rx2.io-priority, default 5, clamped to 1..10: e.g. 0
	        // becomes 1 and 12 becomes 10.
	        int value = Math.max(1, Math.min(10, Integer.getInteger("rx2.io-priority", 5).intValue()));
	 	    IO_THREAD_FACTORY = new BufferProvider("RxCachedThreadScheduler", value, false);
	 		EVICTOR_THREAD_FACTORY = new BufferProvider("RxCachedWorkerPoolEvictor", value, false);
	 		SCHEDULED_RELEASE = Boolean.getBoolean("rx2.io-scheduled-release");
	 		    	// Built with zero keep-alive and then torn down: its expirer is disposed, any
	 		    	// scheduled eviction cancelled and its executor stopped, so it serves as the
	 		    	// initial dead value of each scheduler's pool.
	 		    	EXPIRED_POOL = new ExpiringTaskQueue(0L, null, IO_THREAD_FACTORY);
	    	EXPIRED_POOL.expirer.dispose();
	    	Future future = EXPIRED_POOL.scheduledTask;
	    	if (future != null) {
	    		future.cancel(true);
	    	}
	    	ExecutorService service = EXPIRED_POOL.executor;
	    	if (service != null) {
	    		service.shutdownNow();
	    	}
    }

    public IoScheduler() {
    	final ExpiringTaskQueue expectedQueue = EXPIRED_POOL;

    	// Starting from EXPIRED_POOL lets the compare-and-set below tell whether some other queue
    	// has already replaced it.
    	pool = new AtomicReference(expectedQueue);

    	final ExpiringTaskQueue newQueue = new ExpiringTaskQueue(KEEP_ALIVE_TIME, KEEP_ALIVE_UNIT, IO_THREAD_FACTORY);
    	// Retries the swap while pool still holds EXPIRED_POOL, and stops once this queue or
    	// another one is installed.
    	do {
    		if (pool.compareAndSet(expectedQueue, newQueue)) {
    			return;
    		}
    	} while (pool.get() == expectedQueue);
    	// Another pool was installed first, so the unused one is shut down.
    	newQueue.expirer.dispose();
    	Future future = newQueue.scheduledTask;
    	if (future != null) {
    		future.cancel(true);
    	}
    	ExecutorService service = newQueue.executor;
    	if (service != null) {
    		service.shutdownNow();
    	}
    }

    @Override
    public final AbstractScheduler createWorker() {
        return new PooledWorker((ExpiringTaskQueue) pool.get());
    }
}
