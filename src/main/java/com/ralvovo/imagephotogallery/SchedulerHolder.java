package com.ralvovo.imagephotogallery;

public abstract class SchedulerHolder {

    public static final Scheduler SCHEDULER;

    static {
        Scheduler scheduler;
        try {
            scheduler = SchedulerDefaults.scheduler;
            if (scheduler == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
        } catch (Throwable th) {
            throw ExceptionHelper.wrap(th);
        }
        SCHEDULER = scheduler;
    }

    public static Scheduler getScheduler() {
        Scheduler scheduler = SCHEDULER;
        if (scheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        return scheduler;
    }
}
