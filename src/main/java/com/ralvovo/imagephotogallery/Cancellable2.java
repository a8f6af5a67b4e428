/*
 * Declares one no-argument operation, cancel, returning nothing.
 */
package com.ralvovo.imagephotogallery;

public interface Cancellable2 {
    void cancel();
}
