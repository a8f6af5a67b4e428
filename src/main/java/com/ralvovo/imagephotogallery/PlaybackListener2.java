/*
 * Declares start, update and finish callbacks for a listener to implement.
 */
package com.ralvovo.imagephotogallery;

public interface PlaybackListener2 {
    void onStart();

    void onUpdate();

    void onFinish();
}
