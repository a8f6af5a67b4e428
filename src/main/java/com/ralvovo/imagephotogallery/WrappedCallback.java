package com.ralvovo.imagephotogallery;

import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * The argument's type depends on kind: Consumer for 0, Callback3 for 2, Scheduler for
 * 3, Scheduler2 otherwise. Kind 1 needs a WrappedCallback upstream and kind 2 needs an
 * ObservableCreate upstream; anything else throws ClassCastException.
 */
public final class WrappedCallback extends Observable {
    public final int kind; // picks the branch in subscribeActual
    public final Observable upstream;
    public final Object argument;

    public WrappedCallback(Observable observable, Object argument, int n) {
        super();
       kind = n;
        upstream = observable;
        this.argument = argument;
    }

    @Override
    public final void subscribeActual(Observer observer) {
        switch (kind) {
            case 0 -> {
               DoOnNextObserver doOnNextObserver = new DoOnNextObserver(1, observer, (Consumer) argument);
                upstream.subscribe(doOnNextObserver);
                return;
            }
            case 1 -> {
               ForwardingObserver forwardingObserver = new ForwardingObserver();
               forwardingObserver.owner = this;
               forwardingObserver.observer = observer;
                ((WrappedCallback) upstream).subscribe(forwardingObserver);
                return;
            }
            case 2 -> {
               CallbackObserver callbackObserver = new CallbackObserver(2, observer, (Callback3) argument);
                upstream.subscribe(callbackObserver);
                return;
            }
            case 3 -> {
               // Kind 3 takes single-valued observers: observer and the upstream's observer are both SingleObservers.
               DelayedSingleObserver delayedSingleObserver = new DelayedSingleObserver((SingleObserver) (Object) observer, (Scheduler) argument);
                upstream.subscribe((Observer) (Object) delayedSingleObserver);
                return;
            }
            default -> {
               // The observer receives onSubscribe before the task is scheduled. The scheduler's
               // Disposable is then stored in the task's reference.
               ObserveOnObserver task = new ObserveOnObserver(observer, upstream);
                observer.onSubscribe(task);
               Disposable disposable = ((Scheduler2) argument).schedule(task);
               DisposableReference reference = task.disposable;
                AtomicDisposableState.replace(reference, disposable);
                return;
            }
        }
    }
}
