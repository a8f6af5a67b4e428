/*
 * Sets the ready flag on a TaskScheduler while holding the scheduler's own lock, then calls update
 * after releasing it.
 */
package com.ralvovo.imagephotogallery;

public final class StateFlagUpdater {

    public final TaskScheduler target;

    public StateFlagUpdater(TaskScheduler target) {
        this.target = target;
    }

    public final void setReadyFlag() {
        TaskScheduler scheduler = target;
        synchronized (scheduler) {
            scheduler.ready = true;
        }
        target.update();
    }
}
