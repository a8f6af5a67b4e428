/*
 * Moves the result of an RxJava Single onto a given scheduler. onSuccess or onError stores the
 * outcome and schedules this object as a Runnable with zero delay; run then passes the stored
 * value or error downstream on the scheduler's thread. This object is also the Disposable handed
 * downstream. Its AtomicReference slot holds the upstream subscription and then the scheduled
 * task, so dispose acts on whichever is current.
 */
package com.ralvovo.imagephotogallery;

import io.reactivex.Scheduler;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class DelayedSingleObserver extends AtomicReference implements SingleObserver, Disposable, Runnable {
    public Object value;
    public Throwable error;
    public final SingleObserver downstream;
    public final Scheduler scheduler;

    // Delivers the stored result on the scheduler's thread
    @Override
    public final void run() {
        Throwable th = this.error;

        // A null error selects the success path, so only a non-null Throwable stored by onError is
        // reported as an error.
        if (th == null) {
            this.downstream.onSuccess(this.value);
        } else {
            this.downstream.onError(th);
        }
    }

    public DelayedSingleObserver(SingleObserver singleObserver, Scheduler scheduler) {
        this.downstream = singleObserver;
        this.scheduler = scheduler;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // The downstream observer hears of the subscription only when the slot could be set, so a
        // second subscription is not passed on.
        if (AtomicDisposableState.setOnce(this, disposable)) {
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void dispose() {
        AtomicDisposableState.disposeCurrent(this);
    }

    @Override
    public final boolean isDisposed() {
        return get() == AtomicDisposableState.DISPOSED;
    }

    @Override
    public final void onError(Throwable th) {
        this.error = th;
        Scheduler scheduler = this.scheduler;
        AtomicDisposableState.replace(this, scheduler.scheduleDirect(this, 0L, TimeUnit.NANOSECONDS));
    }

    @Override
    public final void onSuccess(Object obj) {
        this.value = obj;
        Scheduler scheduler = this.scheduler;
        AtomicDisposableState.replace(this, scheduler.scheduleDirect(this, 0L, TimeUnit.NANOSECONDS));
    }
}
