/*
 * Holds RxJava's Android main-thread Scheduler, captured once during class initialization.
 * getScheduler hands out that one cached instance.
 */
package com.ralvovo.imagephotogallery;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.util.ExceptionHelper;

public abstract class SchedulerHolder {

    public static final Scheduler SCHEDULER;

    static {
        Scheduler scheduler;
        // A failure or null result here is rethrown through ExceptionHelper, which makes class
        // initialization fail. Later uses of the class then fail too.
        try {
            scheduler = AndroidSchedulers.mainThread();
            if (scheduler == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
        } catch (Throwable th) {
            throw ExceptionHelper.wrapOrThrow(th);
        }
        SCHEDULER = scheduler;
    }

    public static Scheduler getScheduler() {
        Scheduler scheduler = SCHEDULER;
        // Checked again at each call, so a null field raises a NullPointerException here and not
        // in the caller.
        if (scheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        return scheduler;
    }
}
