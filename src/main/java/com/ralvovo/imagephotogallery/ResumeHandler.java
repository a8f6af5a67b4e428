package com.ralvovo.imagephotogallery;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.JobNode;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.JobSupportKt;

/**
 * A job completion handler whose action depends on index. Index 0 disposes a DisposableHandle, 1
 * passes the completion cause to a Function1, and any other index resumes a Continuation with the
 * owning job's final state. value is cast by index, so the two must be set to match.
 * getOnCancelling is false for every index, so the handler runs when the job completes rather than
 * when cancelling begins.
 */
public final class ResumeHandler extends JobNode {

    public final int index;
    public final Object value;

    public ResumeHandler(Object obj, int i) {
        super();
        this.index = i;
        this.value = obj;
    }

    @Override
    public final boolean getOnCancelling() {
        switch (this.index) {
            case 0:
            case 1:
            default:
                return false;
        }
    }

    @Override
    public final void invoke(Throwable th) {
        switch (this.index) {
            case 0:
                ((DisposableHandle) this.value).dispose();
                return;
            case 1:
                ((Function1) this.value).invoke(th);
                return;
            default:
                // Reads the finished job's state. An exceptional completion resumes the
                // continuation with a failure carrying its cause; any other state is unboxed into
                // the plain result first.
                JobSupport owner = getJob();
                Object state = owner.getState$kotlinx_coroutines_core();
                Continuation continuation = (Continuation) this.value;
                if (state instanceof CompletedExceptionally) {
                    continuation.resumeWith(kotlin.ResultKt.createFailure(((CompletedExceptionally) state).cause));
                    return;
                } else {
                    continuation.resumeWith(JobSupportKt.unboxState(state));
                    return;
                }
        }
    }
}
