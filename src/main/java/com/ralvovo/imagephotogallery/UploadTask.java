/*
 * Serves two roles, chosen by the constructor. Built from a ScheduledExecutorWrapper, schedule
 * submits the stored Runnable (kind 0) or Callable (any other kind) to the wrapper's scheduler
 * after duration in the given TimeUnit, wrapped together with the cancel callback. Built from an
 * Uploader, execute passes the uploader, iterable, transport context and duration to Uploader's
 * static method as a SynchronizationGuard critical section.
 */
package com.ralvovo.imagephotogallery;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class UploadTask
        implements ScheduledSubmitter, SynchronizationGuard.CriticalSection
{
    public final int kind;
    public final Object owner;
    public final Object payload;
    public final Object option;
    public final long duration;

    public UploadTask(Uploader uploader, Iterable iterable, TransportContext transportContext, long l)
    {
        // This form fixes kind at 2, and option holds a TransportContext, not a TimeUnit. Calling
        // schedule on it would fail the cast to ScheduledExecutorWrapper.
        kind = 2;
        owner = uploader;
        payload = iterable;
        option = transportContext;
        duration = l;
    }

    public UploadTask(ScheduledExecutorWrapper owner, Object payload, long duration, TimeUnit unit, int kind)
    {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.duration = duration;
        // In this form, option carries the TimeUnit that schedule uses to read duration.
        this.option = unit;
    }

    @Override
    public ScheduledFuture schedule(CancelCallback callback)
    {
        ScheduledFuture localScheduledFuture;
        switch (this.kind)
        {
            // Every kind other than 0 takes the Callable path.
            default:
                ScheduledExecutorWrapper callableExecutor = (ScheduledExecutorWrapper) owner;
                Callable localCallable = (Callable)payload;
                localScheduledFuture = callableExecutor.scheduler.schedule(new CallableTask(callableExecutor, localCallable, callback, 2), this.duration, (TimeUnit) option);
                break;
            case 0:
                ScheduledExecutorWrapper runnableExecutor = (ScheduledExecutorWrapper) owner;
                Runnable localRunnable = (Runnable)payload;
                localScheduledFuture = runnableExecutor.scheduler.schedule(new ExecutorTask(runnableExecutor, localRunnable, callback, 1), this.duration, (TimeUnit) option);
                break;
        }
        return localScheduledFuture;
    }

    @Override
    public Object execute()
    {
        return Uploader.OooO0O0((Uploader) owner, (Iterable) payload, (TransportContext) option, duration);
    }
}
