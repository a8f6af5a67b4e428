package com.ralvovo.imagephotogallery;

/**
 * Runs action on target when the timed task fires. j is passed to the base task.
 */
public final class TimedRunnable extends TimedTask {
    public final TimerTarget target;
    public final CancellableContinuation action;

    public TimedRunnable(TimerTarget timerTarget, long j, CancellableContinuation cancellableContinuation) {
        super(j);
        this.target = timerTarget;
        this.action = cancellableContinuation;
    }

    @Override
    public final void run() {
        this.action.execute(this.target);
    }

    @Override
    public final String toString() {
        // Appends the action to the base description.
        return super.toString() + this.action;
    }
}
