/*
 * Debouncing observer: each upstream value disposes the pending TimedEntry and schedules a new one
 * on worker, holding the value and a running index. Completion disposes the pending entry's
 * schedule and runs the entry at once before completing downstream. An error drops the entry
 * instead. The worker is disposed on either terminal event and on dispose.
 */
package com.ralvovo.imagephotogallery;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.SafeObserver;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.TimeUnit;

public final class DebounceObserver implements Observer, Disposable {

    public final TimeUnit unit;

    public final AbstractScheduler worker;

    public DebounceObserver(SafeObserver downstream, TimeUnit unit, AbstractScheduler worker) {
        this.downstream = downstream;
        this.unit = unit;
        this.worker = worker;
    }

    public final SafeObserver downstream;

    public boolean done;

    public volatile long index;

    public TimedEntry latest;

    @Override // com.ralvovo.imagephotogallery.DebouncingSource
    public void onNext(Object obj) {
        if (!this.done) {
            // Each value gets the next index, starting at 1, which is handed to its TimedEntry.
            long j = this.index + 1;
            this.index = j;
            TimedEntry timedEntry = this.latest;
            if (timedEntry != null) {
                AtomicDisposableState.disposeCurrent(timedEntry);
            }
            TimedEntry timedEntry2 = new TimedEntry(obj, j, this);
            this.latest = timedEntry2;
            // AtomicDisposableState.replace stores the schedule handle in the entry, where
            // disposeCurrent reaches it when the next value or a terminal event arrives.
            Disposable disposableSchedule = this.worker.schedule(timedEntry2, this.unit);
            AtomicDisposableState.replace(timedEntry2, disposableSchedule);
        }
    }

    public Disposable upstream;

    @Override // com.ralvovo.imagephotogallery.Disposable
    public void dispose() {
        // upstream is assigned only in onSubscribe.
        this.upstream.dispose();
        this.worker.dispose();
    }

    @Override
    public boolean isDisposed() {
        // Reports only the worker's state; upstream is not consulted.
        return this.worker.isDisposed();
    }

    @Override // com.ralvovo.imagephotogallery.DebouncingSource
    public void onComplete() {
        if (!this.done) {
            this.done = true;
            TimedEntry timedEntry = this.latest;
            if (timedEntry != null) {
                AtomicDisposableState.disposeCurrent(timedEntry);
            }
            // The entry is run directly after its schedule is disposed, so the last pending value
            // is handled before downstream completes.
            if (timedEntry != null) {
                timedEntry.run();
            }
            this.downstream.onComplete();
            this.worker.dispose();
        }
    }

    @Override // com.ralvovo.imagephotogallery.DebouncingSource
    public void onError(Throwable th) {
        // Errors after a terminal event go to RxJavaPlugins.onError, the global handler, instead
        // of downstream.
        if (this.done) {
            RxJavaPlugins.onError(th);
            return;
        }
        TimedEntry timedEntry = this.latest;
        // Unlike in onComplete, the pending entry is disposed without being run.
        if (timedEntry != null) {
            AtomicDisposableState.disposeCurrent(timedEntry);
        }
        this.done = true;
        this.downstream.onError(th);
        this.worker.dispose();
    }

    @Override // com.ralvovo.imagephotogallery.DebouncingSource
    public void onSubscribe(Disposable disposable) {
        // The disposable is kept, and downstream receives this observer as its handle, only when
        // checkUnset accepts it.
        if (AtomicDisposableState.checkUnset(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }
}
