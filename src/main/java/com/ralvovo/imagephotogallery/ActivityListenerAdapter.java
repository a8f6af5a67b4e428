package com.ralvovo.imagephotogallery;

import android.media.MediaPlayer;

import com.ralvovo.imagephotogallery.VideoPlay.VideoPlayerActivity;

/**
 * The video player's completion listener: at the end of the video playback stops the way a pause
 * does (play icon, position updates stopped). kind records which player asked for it.
 */
public final class ActivityListenerAdapter implements MediaPlayer.OnCompletionListener {
    public final VideoPlayerActivity activity;
    public final int kind;

    public ActivityListenerAdapter(VideoPlayerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        activity.pauseVideo();
    }
}
