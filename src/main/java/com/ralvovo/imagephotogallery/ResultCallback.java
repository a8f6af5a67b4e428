package com.ralvovo.imagephotogallery;

/**
 * Callback for the outcome of a future: the value it completed with, or the cause of its failure.
 */
public interface ResultCallback {
    void onSuccess(Object result);

    void onFailure(Throwable error);
}
