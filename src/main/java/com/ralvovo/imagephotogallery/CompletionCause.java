/*
 * Pairs a failure Throwable with a handled flag, kept as a volatile int so the shared
 * handledUpdater can change it atomically without a separate atomic object per instance.
 */
package com.ralvovo.imagephotogallery;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class CompletionCause {
    public static final AtomicIntegerFieldUpdater handledUpdater = AtomicIntegerFieldUpdater.newUpdater(CompletionCause.class, "_handled$volatile");
    public final Throwable cause;
    private volatile int _handled$volatile;

    public CompletionCause(Throwable cause, boolean handled) {
        this.cause = cause;
        this._handled$volatile = handled ? 1 : 0;
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + "[" + this.cause + "]";
    }
}
