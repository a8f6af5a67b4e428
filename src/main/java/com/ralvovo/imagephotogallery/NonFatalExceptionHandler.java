/*
 * Job whose childCancelled always returns false, so a failing child does not cancel this job or
 * its other children.
 */
package com.ralvovo.imagephotogallery;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

public final class NonFatalExceptionHandler extends JobImpl
{
    @Override
    public final boolean childCancelled(final Throwable t) {
        return false;
    }
    
    public NonFatalExceptionHandler(final Job job) {
        super(job);
    }
}
