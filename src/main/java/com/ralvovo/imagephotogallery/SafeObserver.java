/*
 * Wraps an Observer so that onNext, onError and onComplete reach it one at a time, even when they
 * are called from several threads or re-entrantly. The emitting flag marks the thread currently
 * delivering; other callers append to the queue under the lock, and the emitting thread drains it.
 * The volatile done flag stops events after a terminal one, and late errors go to RxJavaPlugins.
 * dispose and isDisposed read upstream, so they need onSubscribe to have run first.
 */
package com.ralvovo.imagephotogallery;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.util.AppendOnlyLinkedArrayList;
import io.reactivex.internal.util.NotificationLite;
import io.reactivex.plugins.RxJavaPlugins;

public final class SafeObserver implements Observer, Disposable {
    /**
     * Being volatile, this flag can be read outside the lock as a fast path, and it is read again
     * inside the lock before any action.
     */
    public volatile boolean done;
    public final Observer downstream;
    public boolean emitting;
    public AppendOnlyLinkedArrayList queue;
    public Disposable upstream;

    public SafeObserver(Observer delegate) {
        this.downstream = delegate;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // validate rejects a second subscription. The downstream receives this wrapper, so its
        // disposal passes through dispose below.
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(Object t) {
        if (this.done) {
            return;
        }
        // A null value cancels upstream and becomes an error instead of being delivered.
        if (t == null) {
            this.upstream.dispose();
            onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
            return;
        }
        synchronized (this) {
            if (this.done) {
                return;
            }
            if (this.emitting) {
                AppendOnlyLinkedArrayList qs = this.queue;
                if (qs == null) {
                    qs = new AppendOnlyLinkedArrayList(4);
                    this.queue = qs;
                }
                qs.add(t);
                return;
            }
            this.emitting = true;
        }
        // Delivery happens outside the lock, so a re-entrant call from downstream queues its event
        // instead of deadlocking.
        this.downstream.onNext(t);
        while (true) {
            AppendOnlyLinkedArrayList qs2;
            synchronized (this) {
                qs2 = this.queue;
                // Seeing the empty queue and clearing emitting happen under one lock. A concurrent
                // caller therefore either queued its event before this check or will find emitting
                // false and deliver the event itself.
                if (qs2 == null) {
                    this.emitting = false;
                    return;
                }
                this.queue = null;
            }
            Observer observer = this.downstream;
            // Delivers the queued chunks (four values each); a terminal event ends the loop.
            if (qs2.accept(observer)) {
                return;
            }
        }
    }

    @Override
    public void dispose() {
        this.upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override
    public void onError(Throwable t) {
        if (this.done) {
            RxJavaPlugins.onError(t);
            return;
        }
        boolean reportError = false;
        synchronized (this) {
            if (this.done) {
                reportError = true;
            } else if (this.emitting) {
                this.done = true;
                AppendOnlyLinkedArrayList qs = this.queue;
                if (qs == null) {
                    qs = new AppendOnlyLinkedArrayList(4);
                    this.queue = qs;
                }
                qs.setFirst(NotificationLite.error(t));
                return;
            } else {
                this.done = true;
                this.emitting = true;
            }
        }
        // An error that arrives after termination cannot reach downstream, so it is reported
        // globally instead.
        if (reportError) {
            RxJavaPlugins.onError(t);
        } else {
            this.downstream.onError(t);
        }
    }

    @Override
    public void onComplete() {
        if (this.done) {
            return;
        }
        synchronized (this) {
            if (this.done) {
                return;
            }
            if (this.emitting) {
                AppendOnlyLinkedArrayList qs = this.queue;
                if (qs == null) {
                    qs = new AppendOnlyLinkedArrayList(4);
                    this.queue = qs;
                }
                // Completion is appended behind the queued values, so they are delivered first.
                // done stays false here, but anything queued after the completion is never
                // delivered because draining stops at it.
                qs.add(NotificationLite.complete());
                return;
            }
            // Setting both flags makes later events return early while this thread delivers the
            // completion.
            this.done = true;
            this.emitting = true;
        }
        this.downstream.onComplete();
    }
}
