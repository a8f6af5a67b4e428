package com.ralvovo.imagephotogallery;

/**
 * A suspended computation's callback: the context it runs in and the result it resumes with.
 */
public interface Continuation2 {
    CoroutineContext getContext();

    void resumeWith(Object result);
}
