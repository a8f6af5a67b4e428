/*
 * A CancellationException that carries a message plus the TimeoutCoroutine in job; transient keeps
 * that reference out of Java serialization.
 */
package com.ralvovo.imagephotogallery;

import java.util.concurrent.CancellationException;

public final class CoroutineCancelException extends CancellationException {
    public final transient TimeoutCoroutine job;

    public CoroutineCancelException(String str, TimeoutCoroutine timeCoroutine) {
        super(str);
        this.job = timeCoroutine;
    }
}
