/*
 * On success, drops the reference to the stored job. On failure, rethrows the received Throwable
 * unchanged, checked or not, without a throws clause.
 */
package com.ralvovo.imagephotogallery;

public final class ErrorHandlingJob extends ResultCallback2 {
    public kotlin.jvm.functions.Function0 job;

    @Override
    public final void onSuccess() {
        this.job = null;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        try {
            throw throwable;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable exception) throws T {
        throw (T) exception;
    }
}
