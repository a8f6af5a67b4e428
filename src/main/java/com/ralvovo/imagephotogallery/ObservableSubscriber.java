/*
 * An Observable operator whose behaviour depends on mode. In mode 0, source is a Scheduler: a
 * worker is created and the upstream is subscribed through a QueueDrainObserver carrying that
 * worker and index. In every other mode, source is a ValueMapper. If the upstream is a Callable,
 * its single value is read and mapped right at subscription time, and the result is subscribed or
 * emitted directly. Otherwise each item goes through a LambdaObserver.
 */
package com.ralvovo.imagephotogallery;

import java.util.concurrent.Callable;

public final class ObservableSubscriber extends UpstreamObservable {
    public final int mode;
    public final Object source;
    /**
     * Passed unchanged to the observer built for either mode.
     */
    public final int index;

    @Override
    public final void subscribeActual(DebouncingSource observer) {
        switch (mode) {
            default: {
                EmptyQueueDisposable emptyDisp = EmptyQueueDisposable.INSTANCE;
                ObservableBase obs = this.upstream;

                // A Callable upstream is read synchronously, so no intermediate observer is
                // needed.
                if (obs instanceof Callable) {
                    Object runnable;
                    try {
                        runnable = ((Callable) obs).call();
                    } catch (Throwable ex) {
                        // Before the error is signalled, it is handed to
                        // BitmapLoader.throwIfFatal. onSubscribe is always called before onError
                        // or onComplete, so the observer receives its disposable first, as the
                        // Observable protocol requires.
                        BitmapLoader.throwIfFatal(ex);
                        observer.onSubscribe(emptyDisp);
                        observer.onError(ex);
                        return;
                    }

                    // A null value is treated as an empty source and completes without emitting.
                    if (runnable == null) {
                        observer.onSubscribe(emptyDisp);
                        observer.onComplete();
                        return;
                    }

                    ObservableBase mapped;
                    Object mapper = (ValueMapper) this.source;
                    try {
                        Object result = ((ValueMapper) mapper).apply(runnable);
                        // A null mapper result is rejected with this message and reported through
                        // onError by the catch below.
                        ObjectHelper_1.requireNonNull(result, "The mapper returned a null ObservableSource");
                        mapped = (ObservableBase) result;
                    } catch (Throwable ex) {
                        BitmapLoader.throwIfFatal(ex);
                        observer.onSubscribe(emptyDisp);
                        observer.onError(ex);
                        return;
                    }

                    // If the mapped source is also a Callable, its value is read directly instead
                    // of subscribing to it.
                    if (mapped instanceof Callable) {
                        Object runnable1;
                        try {
                            runnable1 = ((Callable) mapped).call();
                        } catch (Throwable ex) {
                            BitmapLoader.throwIfFatal(ex);
                            observer.onSubscribe(emptyDisp);
                            observer.onError(ex);
                            return;
                        }

                        if (runnable1 == null) {
                            observer.onSubscribe(emptyDisp);
                            observer.onComplete();
                            return;
                        }

                        // The observer receives the holder through onSubscribe before run() is
                        // called.
                        ScalarHolder sd = new ScalarHolder(observer, runnable1);
                        observer.onSubscribe(sd);
                        sd.run();
                    } else {
                        // For a non-Callable mapped source, the downstream observer subscribes to
                        // it directly.
                        mapped.subscribe(observer);
                    }
                } else {
                    // Non-Callable upstream: each item is mapped through LambdaObserver with the
                    // mapper and index.
                    obs.subscribe(new LambdaObserver(observer, (ValueMapper) this.source, this.index));
                }
                return;
            }

            case 0: {
                ObservableBase obs = this.upstream;
                Scheduler sch = (Scheduler) this.source;
                // One worker is created for each subscription.
                AbstractScheduler worker = sch.createWorker();
                obs.subscribe(new QueueDrainObserver(observer, worker, this.index));
                return;
            }
        }
    }

    /**
     * The second argument must be a Scheduler when mode is 0, and a ValueMapper otherwise.
     */
    public ObservableSubscriber(ObservableBase obs, Object arg, int param, int mode) {
        super(obs);
        this.mode = mode;
        this.source = arg;
        this.index = param;
    }

}
