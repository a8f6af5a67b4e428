package com.ralvovo.imagephotogallery;

/** A tracked job; pending holds its task while that task is still waiting to run. */
public class JobEntry implements TrackedItem {
    public PendingTask pending;

    public void cancel(PendingTask task) {
        task.cancel();
    }
}
