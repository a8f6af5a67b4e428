/*
 * Single-method interface that schedules a CancelCallback and returns the resulting
 * ScheduledFuture.
 */
package com.ralvovo.imagephotogallery;

import java.util.concurrent.ScheduledFuture;

public interface ScheduledSubmitter {
    ScheduledFuture schedule(CancelCallback scheduledTask);
}
