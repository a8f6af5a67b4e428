/*
 * Adapts RxJava Single and Observable signals to one of three sinks, chosen once by kind in the
 * constructor. The object is itself an AtomicReference that holds the upstream Disposable for kind
 * 0 and the default kind, while kind 1 keeps its upstream in a separate AtomicReference stored in
 * extra. For kind 0 a terminal signal first marks the reference disposed and then runs a Consumer.
 * For the other kinds, errors are passed straight to downstream. On the default kind a success
 * value is mapped to an Observable, and that Observable is subscribed with an AppState built
 * around this object and the SingleObserver.
 */
package com.ralvovo.imagephotogallery;

import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Behaviour depends on kind. With 0, success and error go to two callbacks. With 1, signals are
 * forwarded to an Observer. Any other value maps a success into an Observable and
 * subscribes to it.
 */
public final class CallbackObserver extends AtomicReference implements SingleObserver, Disposable, Observer {
    public final int kind;

    /**
     * Kind 0 holds the success Consumer here, kind 1 the target Observer, and the default kind the
     * SingleObserver that receives onSubscribe and errors.
     */
    public final Object downstream;

    /**
     * Kind 0 holds the error Consumer here, kind 1 an AtomicReference for the upstream Disposable,
     * and the default kind the Callback3 that maps a success value to an Observable.
     */
    public final Object extra;

    public CallbackObserver(int i, Object obj, Object obj2) {
        this.kind = i;
        this.downstream = obj;
        this.extra = obj2;
    }

    /**
     * A fresh AtomicReference in extra keeps the upstream Disposable apart from this object's own
     * slot, so dispose can clear both.
     */
    public CallbackObserver(Observer debouncer) {
        this.kind = 1;
        this.downstream = debouncer;
        this.extra = new AtomicReference();
    }

    @Override
    public final void onSubscribe(Disposable d) {
        switch (this.kind) {
            case 0:
                // setOnce stores d only if the slot is still empty; on a repeated call it disposes
                // d and reports the violation to RxJavaPlugins.
                DisposableHelper.setOnce(this, d);
                return;
            case 1:
                AtomicReference innerObserver = (AtomicReference) this.extra;
                DisposableHelper.setOnce(innerObserver, d);
                return;
            default:
                // downstream is told about this object only when the first subscription wins, so a
                // repeated onSubscribe never reaches it twice.
                if (DisposableHelper.setOnce(this, d)) {
                    ((SingleObserver) this.downstream).onSubscribe(this);
                    return;
                }
                return;
        }
    }

    @Override
    public void onNext(Object obj) {
        // The cast succeeds only when downstream is an Observer, which the one-argument
        // constructor guarantees.
        Observer debouncingSource = (Observer) this.downstream;
        debouncingSource.onNext(obj);
    }

    public boolean isDisposed() {
        switch (this.kind) {
            case 0:
                return get() == DisposableHelper.DISPOSED;
            default:
                return (Disposable) get() == DisposableHelper.DISPOSED;
        }
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                DisposableHelper.dispose(this);
                return;
            case 1:
                // extra holds the upstream and is disposed first; this object's own slot is then
                // marked so isDisposed, which reads get(), reports true.
                AtomicReference innerObserver = (AtomicReference) this.extra;
                DisposableHelper.dispose(innerObserver);
                DisposableHelper.dispose(this);
                return;
            default:
                DisposableHelper.dispose(this);
                return;
        }
    }

    @Override
    public void onComplete() {
        Observer debouncingSource = (Observer) this.downstream;
        debouncingSource.onComplete();
    }

    @Override
    public final void onError(Throwable th) {
        switch (this.kind) {
            case 0:
                // The slot is marked disposed before the callback runs, so isDisposed already
                // reports true even if the consumer throws.
                lazySet(DisposableHelper.DISPOSED);
                try {
                    Consumer fileComparatorByTypeThenName = (Consumer) this.extra;
                    fileComparatorByTypeThenName.accept(th);
                    return;
                } catch (Throwable th2) {
                    // Fatal errors are rethrown; any other consumer failure is combined with the
                    // original error and sent to RxJavaPlugins, since the stream has already
                    // ended.
                    Exceptions.throwIfFatal(th2);
                    RxJavaPlugins.onError(new CompositeException(th, th2));
                    return;
                }
            case 1:
                Observer debouncingSource = (Observer) this.downstream;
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
                lazySet(DisposableHelper.DISPOSED);
                try {
                    Consumer fileComparatorByTypeThenName = (Consumer) this.downstream;
                    fileComparatorByTypeThenName.accept(obj);
                    return;
                } catch (Throwable th) {
                    Exceptions.throwIfFatal(th);
                    // A failing success consumer goes to the global RxJavaPlugins handler because
                    // the stream is already terminated.
                    RxJavaPlugins.onError(th);
                    return;
                }
            default:
                SingleObserver singleObserver = (SingleObserver) this.downstream;
                Observable observable;
                try {
                    Callback3 actionDispatcher5 = (Callback3) this.extra;
                    // If the mapper throws, downstream gets that error and nothing is subscribed.
                    observable = (Observable) actionDispatcher5.apply(obj);
                } catch (Throwable th2) {
                    Exceptions.throwIfFatal(th2);
                    singleObserver.onError(th2);
                    return;
                }
                // If dispose ran during the mapper call, the mapped Observable is dropped without
                // a subscription.
                if (!isDisposed()) {
                    AppState appState = new AppState(21, this, singleObserver, false);
                    observable.subscribe(appState);
                    return;
                }
                return;
        }
    }
}
