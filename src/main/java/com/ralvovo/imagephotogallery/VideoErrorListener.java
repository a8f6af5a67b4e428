/*
 * A MediaPlayer error callback that shows the player activity's settings dialog when the dialog
 * exists, is not already showing and the activity is not finishing.
 */
package com.ralvovo.imagephotogallery;

import android.media.MediaPlayer;

import com.ralvovo.imagephotogallery.VideoPlay.VideoPlayerActivity;

public final class VideoErrorListener implements MediaPlayer.OnErrorListener {

    public final VideoPlayerActivity activity;

    public VideoErrorListener(VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onError(MediaPlayer mp, int what, int details) {
        if (activity.settingsDialog != null && !activity.settingsDialog.isShowing() && !activity.isFinishing()) {
            activity.settingsDialog.show();
        }
        // Returning true marks the error as handled, so MediaPlayer does not go on to call its
        // OnCompletionListener.
        return true;
    }
}
