/*
 * A callback that reports playback progress as a current value, a total and a fraction.
 */
package com.ralvovo.imagephotogallery;

public interface ProgressListener {
    void onPlaybackProgress(long current, long total, float fraction);
}
