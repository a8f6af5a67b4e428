/*
 * Declares a pause and resume pair for controlling playback.
 */
package com.ralvovo.imagephotogallery;

public interface PlaybackControl {

    void pause();
    void resume();

}
