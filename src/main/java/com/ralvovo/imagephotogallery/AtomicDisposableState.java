/*
 * Keeps a Disposable in an AtomicReference with DISPOSED as an end marker that none of these
 * helpers overwrites: disposeCurrent installs it and disposes what it displaced, while replace and
 * setOnce dispose the incoming value whenever they cannot store it.
 */
package com.ralvovo.imagephotogallery;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

public enum AtomicDisposableState implements Disposable {
    DISPOSED;

    /**
     * Has no effect, so disposing the marker itself changes nothing.
     */
    @Override // io.reactivex.disposables.Disposable
    public final void dispose() {
    }

    // The sentinel itself always counts as disposed.
    @Override
    public final boolean isDisposed() {
        return true;
    }

    public static void disposeCurrent(AtomicReference<Disposable> reference) {
            Disposable current = reference.get();
            Disposable disposed = DISPOSED;
            // The plain read skips the swap when already disposed; getAndSet then lets only one
            // caller receive the old value to dispose, and a null slot is just marked.
            if (current != disposed && (current = reference.getAndSet(disposed)) != disposed && current != null) {
                current.dispose();
            }
        }

    /**
     * Stores next without disposing the previous value; returns false once the reference holds
     * DISPOSED.
     */
    public static boolean replace(AtomicReference<Disposable> reference, Disposable next) {
        while (true) {
            Disposable current = reference.get();
            if (current == DISPOSED) {
                if (next != null) {
                    next.dispose();
                }
                return false;
            }
            // retry the swap while the stored value is still the one just read
            do {
                if (reference.compareAndSet(current, next)) {
                    return true;
                }
            } while (reference.get() == current);
        }
    }

    public static boolean setOnce(AtomicReference<Disposable> reference, Disposable next) {
        io.reactivex.internal.functions.ObjectHelper.requireNonNull(next, "d is null");
        do {
            if (reference.compareAndSet(null, next)) {
                return true;
            }
        } while (reference.get() == null);
        next.dispose();
        // Finding DISPOSED means the owner was disposed first, so only a real second set is
        // reported.
        if (reference.get() != DISPOSED) {
            io.reactivex.plugins.RxJavaPlugins.onError(new StateException("Disposable already set!"));
        }
        return false;
    }

    /**
     * Checks a value the caller already read, with no atomic step.
     */
    public static boolean checkUnset(Disposable current, Disposable next) {
        if (current == null) {
            return true;
        }
        next.dispose();
        io.reactivex.plugins.RxJavaPlugins.onError(new StateException("Disposable already set!"));
        return false;
    }
}
