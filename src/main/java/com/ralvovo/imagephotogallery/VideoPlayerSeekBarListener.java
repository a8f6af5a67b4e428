package com.ralvovo.imagephotogallery;

import android.widget.SeekBar;

import com.ralvovo.imagephotogallery.VideoPlay.VideoPlayerActivity;

/**
 * The video player's seek bars, by kind: 0 the position bar (a drag seeks the video), 1 the
 * brightness bar, 2 the volume bar (music stream). Only changes made by the user act.
 */
public final class VideoPlayerSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final VideoPlayerActivity activity;
    public final int kind;

    public VideoPlayerSeekBarListener(VideoPlayerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (!fromUser) {
            return;
        }
        switch (kind) {
            case 0:
                activity.viewHolder.videoView.seekTo(progress);
                activity.viewHolder.startDuration.setText(VideoPlayerActivity.formatDuration(progress));
                return;
            case 1:
                activity.brightnessLevel = progress;
                activity.setBrightness(progress);
                return;
            default:
                if (activity.audioManager != null) {
                    // 3 is AudioManager.STREAM_MUSIC; flags 0 show no system volume UI.
                    activity.audioManager.setStreamVolume(3, progress, 0);
                }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
