/*
 * Callback interface that accepts a PrefetchRequest through its single schedule method.
 */
package com.ralvovo.imagephotogallery;

public interface PrefetchRequester {
    void schedule(PrefetchRequest handleRequest);
}
