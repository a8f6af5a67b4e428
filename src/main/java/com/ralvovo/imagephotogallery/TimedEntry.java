package com.ralvovo.imagephotogallery;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * One debounced value waiting on the worker. When it runs (once at most) it is delivered only if
 * no later value has arrived since; it holds its own schedule handle so it can be cancelled.
 */
public final class TimedEntry extends AtomicReference<Disposable> implements Runnable, Disposable {
    public final Object value;
    public final long index;
    public final DebounceObserver parent;
    public final AtomicBoolean once = new AtomicBoolean();

    public TimedEntry(Object value, long index, DebounceObserver parent) {
        this.value = value;
        this.index = index;
        this.parent = parent;
    }

    @Override
    public void run() {
        if (once.compareAndSet(false, true)) {
            if (index == parent.index) {
                parent.downstream.onNext(value);
            }
            AtomicDisposableState.disposeCurrent(this);
        }
    }

    @Override
    public void dispose() {
        AtomicDisposableState.disposeCurrent(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == AtomicDisposableState.DISPOSED;
    }
}
