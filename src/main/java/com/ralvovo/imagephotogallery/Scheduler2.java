package com.ralvovo.imagephotogallery;

import java.util.concurrent.TimeUnit;

/**
 * Plain stand-in of RxJava's scheduler base so the code compiles: subclasses make workers, and
 * schedule runs one task on a fresh worker.
 */
public abstract class Scheduler2 {
    public abstract AbstractScheduler createWorker();

    /** Runs the task on a new worker, which is disposed once the task ends; disposing it cancels. */
    public AbstractScheduler schedule(Runnable run) {
        AbstractScheduler worker = createWorker();
        worker.schedule(() -> {
            try {
                run.run();
            } finally {
                worker.dispose();
            }
        }, TimeUnit.NANOSECONDS);
        return worker;
    }
}
