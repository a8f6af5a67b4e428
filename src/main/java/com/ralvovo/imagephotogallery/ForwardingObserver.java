/*
 * Relays each Observer callback to observer unchanged, in the order upstream delivers them, with
 * no buffering or checks; owner is only held. Set observer before subscribing, since every
 * callback calls it.
 */
package com.ralvovo.imagephotogallery;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** Passes every event of the owner's upstream on to observer unchanged. */
public final class ForwardingObserver implements Observer {
    public WrappedCallback owner;
    public Observer observer;

    @Override
    public void onSubscribe(Disposable d) {
        this.observer.onSubscribe(d);
    }

    @Override
    public void onNext(Object value) {
        this.observer.onNext(value);
    }

    @Override
    public void onError(Throwable e) {
        this.observer.onError(e);
    }

    @Override
    public void onComplete() {
        this.observer.onComplete();
    }
}
