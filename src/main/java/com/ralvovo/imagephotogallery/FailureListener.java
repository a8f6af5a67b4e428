package com.ralvovo.imagephotogallery;

public interface FailureListener extends ContextElement {
    /**
     * Receives the failing context element together with the throwable.
     */
    void onFailure(CoroutineContext function, Throwable th);
}
