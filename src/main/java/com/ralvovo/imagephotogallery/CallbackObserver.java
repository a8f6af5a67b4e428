package com.ralvovo.imagephotogallery;

import io.reactivex.functions.Consumer;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Behaviour depends on kind. With 0, success and error go to two callbacks. With 1, signals are
 * forwarded to a DebouncingSource. Any other value maps a success into an Observable and
 * subscribes to it.
 */
public final class CallbackObserver extends AtomicReference implements SingleObserver, Disposable, DebouncingSource {
    public final int kind;

    public final Object downstream;

    public final Object extra;

    public CallbackObserver(int i, Object obj, Object obj2) {
        this.kind = i;
        this.downstream = obj;
        this.extra = obj2;
    }

    /**
     * Builds kind 1. The upstream Disposable is held in extra, separately from this reference.
     */
    public CallbackObserver(DebouncingSource debouncer) {
        this.kind = 1;
        this.downstream = debouncer;
        this.extra = new AtomicReference();
    }

    @Override
    public final void onSubscribe(Disposable d) {
        switch (this.kind) {
            case 0:
                AtomicDisposableState.setOnce(this, d);
                return;
            case 1:
                AtomicReference innerObserver = (AtomicReference) this.extra;
                AtomicDisposableState.setOnce(innerObserver, d);
                return;
            default:
                // Downstream receives onSubscribe only when setOnce reports that d was stored.
                if (AtomicDisposableState.setOnce(this, d)) {
                    ((SingleObserver) this.downstream).onSubscribe(this);
                    return;
                }
                return;
        }
    }

    @Override
    public void onNext(Object obj) {
        DebouncingSource debouncingSource = (DebouncingSource) this.downstream;
        debouncingSource.onNext(obj);
    }

    public boolean isDisposed() {
        switch (this.kind) {
            case 0:
                return get() == AtomicDisposableState.DISPOSED;
            default:
                return (Disposable) get() == AtomicDisposableState.DISPOSED;
        }
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                AtomicDisposableState.disposeCurrent(this);
                return;
            case 1:
                AtomicReference innerObserver = (AtomicReference) this.extra;
                AtomicDisposableState.disposeCurrent(innerObserver);
                // Kind 1 disposes both the reference held in extra and this reference.
                AtomicDisposableState.disposeCurrent(this);
                return;
            default:
                AtomicDisposableState.disposeCurrent(this);
                return;
        }
    }

    @Override
    public void onComplete() {
        DebouncingSource debouncingSource = (DebouncingSource) this.downstream;
        debouncingSource.onComplete();
    }

    @Override
    public final void onError(Throwable th) {
        switch (this.kind) {
            case 0:
                // Marked disposed before the callback runs, so isDisposed is already true inside
                // it.
                lazySet(AtomicDisposableState.DISPOSED);
                try {
                    Consumer fileComparatorByTypeThenName = (Consumer) this.extra;
                    fileComparatorByTypeThenName.accept(th);
                    return;
                } catch (Throwable th2) {
                    BitmapLoader.throwIfFatal(th2);
                    CoroutineIntrinsics.onError(new ErrorPair(th, th2));
                    return;
                }
            case 1:
                DebouncingSource debouncingSource = (DebouncingSource) this.downstream;
                debouncingSource.onError(th);
                return;
            default:
                SingleObserver singleObserver = (SingleObserver) this.downstream;
                singleObserver.onError(th);
                return;
        }
    }

    @Override
    public void onSuccess(Object obj) {
        switch (this.kind) {
            case 0:
                // Marked disposed before the callback runs, as in onError.
                lazySet(AtomicDisposableState.DISPOSED);
                try {
                    Consumer fileComparatorByTypeThenName = (Consumer) this.downstream;
                    fileComparatorByTypeThenName.accept(obj);
                    return;
                } catch (Throwable th) {
                    BitmapLoader.throwIfFatal(th);
                    // A throwing success callback is reported to CoroutineIntrinsics.onError; the
                    // error callback in extra is not called.
                    CoroutineIntrinsics.onError(th);
                    return;
                }
            default:
                SingleObserver singleObserver = (SingleObserver) this.downstream;
                Observable observable;
                try {
                    Callback3 actionDispatcher5 = (Callback3) this.extra;
                    observable = (Observable) actionDispatcher5.apply(obj);
                } catch (Throwable th2) {
                    BitmapLoader.throwIfFatal(th2);
                    // If the mapper throws, the downstream gets the error and nothing is
                    // subscribed.
                    singleObserver.onError(th2);
                    return;
                }
                // Skips subscribing if this was disposed while the mapper ran.
                if (!isDisposed()) {
                    AppState appState = new AppState(21, this, singleObserver, false);
                    observable.subscribe(appState);
                    return;
                }
                return;
        }
    }
}
