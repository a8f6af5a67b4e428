/*
 * Delayed event-loop task that, when due, resumes the stored continuation with Unit straight away
 * via resumeUndispatched, passing the event loop as the dispatcher. The delay j goes to
 * DelayedTask, and toString appends the continuation to the base description.
 */
package com.ralvovo.imagephotogallery;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.EventLoopImplBase;

public final class TimedRunnable extends EventLoopImplBase.DelayedTask {
    public final EventLoopImplBase target;
    public final CancellableContinuation action;

    public TimedRunnable(EventLoopImplBase timerTarget, long j, CancellableContinuation cancellableContinuation) {
        super(j);
        this.target = timerTarget;
        this.action = cancellableContinuation;
    }

    @Override
    public final void run() {
        this.action.resumeUndispatched(this.target, Unit.INSTANCE);
    }

    @Override
    public final String toString() {
        return super.toString() + this.action;
    }
}
