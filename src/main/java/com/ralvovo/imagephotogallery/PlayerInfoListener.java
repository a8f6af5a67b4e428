package com.ralvovo.imagephotogallery;

import android.media.MediaPlayer;
import android.view.View;

import com.ralvovo.imagephotogallery.VideoPlay.VideoPlayerActivity;

/**
 * Shows the player's progress spinner while the video buffers and hides it when buffering ends
 * or the first frame is drawn. The info is not consumed.
 */
public final class PlayerInfoListener implements MediaPlayer.OnInfoListener {
    public final VideoPlayerActivity activity;

    public PlayerInfoListener(VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
            activity.viewHolder.progress.setVisibility(View.VISIBLE);
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END || what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            activity.viewHolder.progress.setVisibility(View.GONE);
        }
        return false;
    }
}
