/*
 * Base for observables. subscribe hands the observer to subscribeActual and rethrows any failure
 * unchecked, and observeOn wraps this source with a scheduler.
 */
package com.ralvovo.imagephotogallery;

import io.reactivex.Observer;
import io.reactivex.exceptions.Exceptions;

public abstract class Observable {
    public abstract void subscribeActual(Observer observer);

    public final void subscribe(Observer observer) {
        try {
            try {
                this.subscribeActual(observer);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                NullPointerException e2 = new NullPointerException("subscribeActual failed");
                e2.initCause(e);
                throw e2;
            }
        } catch (Throwable th) {
            rethrowUnchecked(th);
        }
    }

    public final WrappedCallback observeOn(Scheduler2 scheduler) {
        io.reactivex.internal.functions.ObjectHelper.requireNonNull(scheduler, "scheduler is null");
        return new WrappedCallback(this, scheduler, 4);
    }

    /**
     * The unchecked cast lets any Throwable, checked ones included, escape without a throws
     * clause.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
