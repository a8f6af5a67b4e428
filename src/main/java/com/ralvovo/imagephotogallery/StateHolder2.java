/*
 * Pairs a coroutine Job with a mutable done flag that starts false.
 */
package com.ralvovo.imagephotogallery;

import kotlinx.coroutines.Job;

public final class StateHolder2 {

    public final Job job;

    public boolean done = false;

    public StateHolder2(Job jobHandle) {
        this.job = jobHandle;
    }
}
