package com.ralvovo.imagephotogallery;

public abstract class SharedDefaults {
    public static final SchedulerHandle DEFAULT_SCHEDULER;

    static {
        // Exposes the main scheduler; reading defaultScheduler only initializes Schedulers.
        DefaultScheduler defaultScheduler = Schedulers.defaultScheduler;
        DEFAULT_SCHEDULER = MainSchedulerHolder.scheduler;
    }
}
