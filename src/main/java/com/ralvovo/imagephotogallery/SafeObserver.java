package com.ralvovo.imagephotogallery;

/**
 * Serializes calls to the downstream observer. Events that arrive while another call is emitting
 * are queued, and that emitting thread delivers them.
 */
public final class SafeObserver implements DebouncingSource, Disposable {
    public volatile boolean done;
    public final DebouncingSource downstream;
    public boolean emitting;
    public NodeList queue;
    public Disposable upstream;

    public SafeObserver(DebouncingSource delegate) {
        this.downstream = delegate;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (AtomicDisposableState.checkUnset(this.upstream, d)) {
            this.upstream = d;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(Object t) {
        if (this.done) {
            return;
        }
        // A null value is turned into an error, and upstream is disposed so it stops sending.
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
                NodeList qs = this.queue;
                if (qs == null) {
                    qs = new NodeList((byte) 0, 1);
                    this.queue = qs;
                }
                qs.add(t);
                return;
            }
            this.emitting = true;
        }
        // Delivered outside the lock, so downstream callbacks never run while holding this
        // monitor.
        this.downstream.onNext(t);
        while (true) {
            NodeList qs2;
            synchronized (this) {
                qs2 = this.queue;
                if (qs2 == null) {
                    this.emitting = false;
                    return;
                }
                // Take the whole queue so that new events collect in a fresh one while this batch
                // is delivered.
                this.queue = null;
            }
            DebouncingSource observer = this.downstream;
            // Each chunk holds four values; the last slot links to the next chunk
            for (Object[] a = (Object[]) qs2.head; a != null; a = (Object[]) a[4]) {
                for (int i = 0; i < 4; i++) {
                    Object o = a[i];
                    if (o == null) {
                        break;
                    }
                    if (o == Notification.COMPLETE) {
                        observer.onComplete();
                        // After a terminal event, emitting stays true, so any later events are
                        // only queued and never delivered.
                        return;
                    }
                    if (o instanceof ErrorNotification) {
                        observer.onError(((ErrorNotification) o).error);
                        return;
                    }
                    observer.onNext(o);
                }
            }
        }
    }

    @Override
    public void dispose() {
        this.upstream.dispose();
    }

    @Override
    public void onError(Throwable t) {
        // Errors arriving after termination are handed to handleUndeliverable rather than dropped
        // silently.
        if (this.done) {
            CoroutineIntrinsics.handleUndeliverable(t);
            return;
        }
        boolean reportError = false;
        synchronized (this) {
            if (this.done) {
                reportError = true;
            } else if (this.emitting) {
                this.done = true;
                NodeList qs = this.queue;
                if (qs == null) {
                    qs = new NodeList((byte) 0, 1);
                    this.queue = qs;
                }
                ((Object[]) qs.head)[0] = new ErrorNotification(t);
                return;
            } else {
                this.done = true;
                this.emitting = true;
            }
        }
        if (reportError) {
            CoroutineIntrinsics.handleUndeliverable(t);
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
            // Unlike onError, done stays false until the draining thread reaches the queued
            // completion.
            if (this.emitting) {
                NodeList qs = this.queue;
                if (qs == null) {
                    qs = new NodeList((byte) 0, 1);
                    this.queue = qs;
                }
                qs.add(Notification.COMPLETE);
                return;
            }
            this.done = true;
            this.emitting = true;
        }
        this.downstream.onComplete();
    }
}
