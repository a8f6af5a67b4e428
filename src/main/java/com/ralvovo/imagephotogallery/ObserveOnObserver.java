/*
 * Defers subscribing to a source until run() is called, then forwards each event unchanged to
 * downstream. The object itself, as an AtomicReference, holds the upstream subscription handed to
 * onSubscribe, while disposable holds the scheduled run, and dispose() clears both.
 */
package com.ralvovo.imagephotogallery;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Subscribes to source when run (on the scheduler's thread) and passes its events on to
 * downstream; disposable holds the scheduled run, disposed together with the subscription.
 */
public final class ObserveOnObserver extends AtomicReference<Disposable> implements Observer, Disposable, Runnable {
    public final Observer downstream;
    public final Observable source;
    public final DisposableReference disposable = new DisposableReference();

    public ObserveOnObserver(Observer downstream, Observable source) {
        this.downstream = downstream;
        this.source = source;
    }

    @Override
    public void run() {
        this.source.subscribe(this);
    }

    @Override
    public void onSubscribe(Disposable d) {
        // setOnce stores the upstream disposable only when the slot is empty; if this is already
        // disposed, the incoming one is disposed at once, and a second subscription is disposed
        // and reported to RxJava's error handler.
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onNext(Object value) {
        // Events pass straight through on whatever thread the source emits on.
        this.downstream.onNext(value);
    }

    @Override
    public void onError(Throwable e) {
        this.downstream.onError(e);
    }

    @Override
    public void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public void dispose() {
        // Both slots are disposed so that the scheduled run is cut off as well as any live
        // upstream subscription.
        DisposableHelper.dispose(this);
        DisposableHelper.dispose(this.disposable);
    }

    @Override
    public boolean isDisposed() {
        // Only the upstream slot is read; dispose() leaves the DISPOSED marker there, so this
        // turns true even if run() never happened.
        return DisposableHelper.isDisposed(get());
    }
}
