package com.ralvovo.imagephotogallery;

public interface FailureListener extends ContextElement {
    /** The key failure handlers are found under in a context. */
    MarkerInterface8 KEY = new MarkerInterface8() {
    };

    /**
     * Receives the failing context element together with the throwable.
     */
    void onFailure(CoroutineContext function, Throwable th);
}
