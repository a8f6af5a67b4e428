/*
 * Base for runnable tasks that carry a start time and a flag saying whether they repeat.
 */
package com.ralvovo.imagephotogallery;

public abstract class DelayedTask implements Runnable {

    public long startTime;
    public boolean repeating;

    public DelayedTask(long startTime, boolean repeating) {
        this.startTime = startTime;
        this.repeating = repeating;
    }
}
