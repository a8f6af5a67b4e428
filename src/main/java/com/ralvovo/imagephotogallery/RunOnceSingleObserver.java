/*
 * Single observer that passes each event to the downstream observer and then runs onTerminate,
 * whether the Single succeeds, fails or is disposed. The inherited AtomicInteger moves from 0 to 1
 * on the first run, so a dispose that races a result cannot run the action twice.
 */
package com.ralvovo.imagephotogallery;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Action;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicInteger;

public final class RunOnceSingleObserver
        extends AtomicInteger
        implements SingleObserver,
        Disposable {
    public final SingleObserver downstream;
    public final Action onTerminate;
    public Object upstream;

    public RunOnceSingleObserver(SingleObserver actual,
            Action onTerminate) {
        this.downstream = actual;
        this.onTerminate = onTerminate;
    }

    @Override
    public void onSubscribe(
            Disposable d) {
        // validate rejects a second subscription while upstream is already set. Downstream
        // receives this wrapper, so its dispose calls come back here.
        if (DisposableHelper.validate(
                ((Disposable)
                        this.upstream),
                d)) {
            this.upstream = d;
            this.downstream.onSubscribe(this);
        }
    }

    // Runs the terminate action at most once.
    public void
    runTerminateOnce() {
        if (compareAndSet(0, 1)) {
            try {
                this.onTerminate.run();
            } catch (Throwable e) {
                // Fatal errors are rethrown. Other errors from the action go to RxJavaPlugins
                // instead of the downstream, which has already received its event.
                Exceptions.throwIfFatal(e);
                RxJavaPlugins.onError(e);
            }
        }
    }

    @Override
    public void dispose() {
        ((Disposable)
                this.upstream).dispose();
        runTerminateOnce();
    }

    @Override
    public boolean isDisposed() {
        return ((Disposable) this.upstream).isDisposed();
    }

    @Override
    public void onError(Throwable e) {
        this.downstream.onError(e);
        runTerminateOnce();
    }

    @Override
    public void onSuccess(
            Object value) {
        this.downstream.onSuccess(value);
        runTerminateOnce();
    }
}
