package com.ralvovo.imagephotogallery;

public final class NonFatalExceptionHandler extends ChainedFuture
{
    @Override
    public final boolean handleException(final Throwable t) {
        return false;
    }
    
    public NonFatalExceptionHandler(final Job job) {
        super(job);
    }
}
