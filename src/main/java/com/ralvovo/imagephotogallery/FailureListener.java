package com.ralvovo.imagephotogallery;

public interface FailureListener extends ContextElement {
    /**
     * Receives the failing context element together with the throwable.
     */
    void onFailure(Context2 function, Throwable th);
}
