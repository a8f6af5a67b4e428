/*
 * Pauses playback on the given VideoPlayerActivity when audio focus is lost, unless that
 * activity's resumeOnStart flag is set.
 */
package com.ralvovo.imagephotogallery;

import android.media.AudioManager;

import com.ralvovo.imagephotogallery.VideoPlay.VideoPlayerActivity;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final VideoPlayerActivity activity;

    public AudioFocusListener(VideoPlayerActivity videoPlayerActivity) {
        this.activity = videoPlayerActivity;
    }

    @Override
    public final void onAudioFocusChange(int i) {
        VideoPlayerActivity videoPlayerActivity = this.activity;
        // Negative codes report a loss of focus; zero and positive codes are ignored.
        if (i < 0 && !videoPlayerActivity.resumeOnStart) {
            videoPlayerActivity.pauseVideo();
        }
    }
}
