package com.ralvovo.imagephotogallery;

/**
 * Pairs a fixed job handle with a done flag that starts false and may be changed later.
 */
public final class StateHolder2 {

    public final JobHandle job;

    public boolean done = false;

    public StateHolder2(JobHandle jobHandle) {
        this.job = jobHandle;
    }
}
