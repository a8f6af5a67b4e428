/*
 * A single no-argument callback, onDone, that returns nothing.
 */
package com.ralvovo.imagephotogallery;

public interface PullBackCallback {
    void onDone();
}
