/*
 * Reports nanoseconds left before a System.nanoTime deadline, floored at zero, or Long.MAX_VALUE
 * when infinite.
 */
package com.ralvovo.imagephotogallery;

public final class Deadline {

    public boolean infinite;
    public long deadlineNanos;

    public long remainingNanos() {
        return infinite ? Long.MAX_VALUE : Math.max(0L, deadlineNanos - System.nanoTime());
    }
}
