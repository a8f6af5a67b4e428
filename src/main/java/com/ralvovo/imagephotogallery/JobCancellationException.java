/*
 * A cancellation exception that remembers the Job it came from. It compares by message, job and
 * cause, and skips capturing a stack trace.
 */
package com.ralvovo.imagephotogallery;

import java.util.concurrent.CancellationException;
import kotlin.jvm.internal.Intrinsics;

public final class JobCancellationException extends CancellationException {
    /**
     * The field is transient, so the job is left out when the exception is serialized with Java
     * serialization.
     */
    public final transient Job job;

    public JobCancellationException(String str, Throwable th, Job coroutineJob) {
        super(str);
        this.job = coroutineJob;
        // A cause is attached only when one is given; otherwise getCause returns null.
        if (th != null) {
            initCause(th);
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof JobCancellationException) {
                JobCancellationException jobCancellationException = (JobCancellationException) obj;
                if (Intrinsics.areEqual(jobCancellationException.getMessage(), getMessage()) && Intrinsics.areEqual(jobCancellationException.job, this.job) && Intrinsics.areEqual(jobCancellationException.getCause(), getCause())) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Throwable
    public final Throwable fillInStackTrace() {
        // No frames are captured; the trace is set to empty and the exception itself is returned,
        // which keeps creating these exceptions cheap.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        String message = getMessage();
        // hashCode needs a non-null message and a non-null job, and throws otherwise.
        Intrinsics.checkNotNull(message);
        // For message hash m, job hash j and cause hash c, the result is (j + 31·m)·31 + c, with c
        // taken as 0 when there is no cause.
        int hashCode = (this.job.hashCode() + (message.hashCode() * 31)) * 31;
        Throwable cause = getCause();
        return hashCode + (cause != null ? cause.hashCode() : 0);
    }

    @Override // java.lang.Throwable
    public final String toString() {
        return super.toString() + "; job=" + this.job;
    }
}
