/*
 * Sits between an upstream source and a downstream observer, calling a side-effect consumer on
 * each item before forwarding it. The done flag, set by the first terminal event, turns later
 * items and terminal events into no-ops, so a consumer failure produces exactly one onError
 * downstream. Disposal and its state are delegated to the upstream handle received in onSubscribe.
 */
package com.ralvovo.imagephotogallery;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Consumer;

/**
 * Runs a consumer on every item before passing it on; a consumer failure disposes the upstream and
 * ends the stream with that error. kind is kept for the caller's bookkeeping.
 */
public final class DoOnNextObserver implements Observer, Disposable {
    public final int kind;
    public final Observer downstream;
    public final Consumer onNext;
    public Disposable upstream;
    public boolean done;

    public DoOnNextObserver(int kind, Observer downstream, Consumer onNext) {
        this.kind = kind;
        this.downstream = downstream;
        this.onNext = onNext;
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.upstream = d;
        // Downstream gets this wrapper rather than the upstream, so its dispose calls pass through
        // here.
        this.downstream.onSubscribe(this);
    }

    @Override
    public void onNext(Object value) {
        if (this.done) {
            return;
        }
        try {
            this.onNext.accept(value);
        } catch (Throwable e) {
            // Fatal errors such as VirtualMachineError are rethrown instead of being routed to
            // onError.
            Exceptions.throwIfFatal(e);
            // Upstream is disposed first so it stops emitting, and the failing item is never
            // forwarded.
            this.upstream.dispose();
            onError(e);
            return;
        }
        this.downstream.onNext(value);
    }

    @Override
    public void onError(Throwable e) {
        if (this.done) {
            return;
        }
        this.done = true;
        this.downstream.onError(e);
    }

    @Override
    public void onComplete() {
        if (this.done) {
            return;
        }
        this.done = true;
        this.downstream.onComplete();
    }

    @Override
    public void dispose() {
        // onSubscribe must have run first; before it upstream is null.
        this.upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return this.upstream.isDisposed();
    }
}
