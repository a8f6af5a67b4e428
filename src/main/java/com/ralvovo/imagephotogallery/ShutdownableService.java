/*
 * Contract for a service that can be shut down and asked whether it has terminated.
 */
package com.ralvovo.imagephotogallery;

public interface ShutdownableService {
    boolean isTerminated();

    void shutdown();
}
