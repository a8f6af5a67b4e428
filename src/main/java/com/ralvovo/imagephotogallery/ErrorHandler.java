/*
 * Coroutine context element registered under FailureListener.KEY that receives failures but does
 * nothing with them.
 */
package com.ralvovo.imagephotogallery;

public final class ErrorHandler extends AbstractContextElement implements FailureListener {
    public final ImageLoaderProvider coroutineScope;

    public ErrorHandler(ImageLoaderProvider imageLoaderProvider) {
        super(FailureListener.KEY);
        this.coroutineScope = imageLoaderProvider;
    }

    @Override
    public final void onFailure(CoroutineContext errorCode, Throwable operation) {
        // Only checks the provider for null; the context and the throwable are ignored.
        this.coroutineScope.getClass();
    }
}
