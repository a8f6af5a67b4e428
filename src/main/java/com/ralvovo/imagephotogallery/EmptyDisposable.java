package com.ralvovo.imagephotogallery;

/** Handle whose disposal does nothing. */
public final class EmptyDisposable implements Disposable2 {

    /**
     * Does nothing, so any number of calls has no effect.
     */
    @Override
    public final void dispose() {
    }
}
