/*
 * A single Runnable whose int type picks which VideoPlayerActivity update it performs. Types 1 and
 * 2 copy the video view's current position into the elapsed-time label and the seek bar, and type
 * 2 also shows the remaining time. Both repost themselves with no delay on the activity's
 * mainHandler, so they rerun on every pass of its queue while that handler is non-null. Types 3
 * and 4 hide fsIncre and fsDecre, type 0 recomputes inset margins, and any other value resumes
 * playback at a saved position. Every branch reads and writes the activity's fields and views
 * directly, so each run has to happen on the thread that owns those views.
 */
package com.ralvovo.imagephotogallery;

import android.os.Handler;
import android.view.View;

import com.ralvovo.imagephotogallery.VideoPlay.SubtitleTrackView;
import com.ralvovo.imagephotogallery.VideoPlay.VideoPlayerActivity;

public final class PlayerUpdateRunnable implements Runnable {
    public final int type;
    public final VideoPlayerActivity activity;

    public PlayerUpdateRunnable(VideoPlayerActivity videoPlayerActivity, int i) {
        this.type = i;
        this.activity = videoPlayerActivity;
    }

    @Override
    public final void run() {
        VideoPlayerActivity videoPlayerActivity = this.activity;
        switch (this.type) {
            case 0:
                SubtitleTrackView trackView = VideoPlayerActivity.subtitleView;
                videoPlayerActivity.updateInsetMargins();
                return;
            case 1:
                // The position is stored in lastOrientation first so that the seek bar below
                // receives the same value the field holds.
                videoPlayerActivity.lastOrientation = videoPlayerActivity.viewHolder.videoView.getCurrentPosition();
                // lastTapTime grows by 100 on every pass of this branch.
                videoPlayerActivity.lastTapTime += 100L;
                videoPlayerActivity.viewHolder.startDuration.setText(VideoPlayerActivity.formatDuration(videoPlayerActivity.viewHolder.videoView.getCurrentPosition()));
                videoPlayerActivity.viewHolder.seekbarVideo.setProgress(videoPlayerActivity.lastOrientation);
                Handler handler = videoPlayerActivity.mainHandler;
                if (handler != null) {
                    // A zero delay requeues the runnable at once, so the refresh rate follows the
                    // handler's queue and not a fixed interval.
                    handler.postDelayed(this, 0L);
                }
                return;
            case 2:
                videoPlayerActivity.viewHolder.startDuration.setText(VideoPlayerActivity.formatDuration(videoPlayerActivity.viewHolder.videoView.getCurrentPosition()));
                videoPlayerActivity.viewHolder.seekbarVideo.setProgress(videoPlayerActivity.viewHolder.videoView.getCurrentPosition());
                // The remaining time is duration minus current position, for example 90000 - 30000
                // = 60000. It is formatted and passed as the only format argument of
                // R.string.arg_end_time.
                Object[] objArr = {VideoPlayerActivity.formatDuration(videoPlayerActivity.viewHolder.videoView.getDuration()
                        - videoPlayerActivity.viewHolder.videoView.getCurrentPosition())};
                videoPlayerActivity.viewHolder.totalDuration.setText(videoPlayerActivity.getString(R.string.arg_end_time, objArr));
                Handler handler2 = videoPlayerActivity.mainHandler;
                if (handler2 != null) {
                    handler2.postDelayed(this, 0L);
                }
                return;
            case 3:
                videoPlayerActivity.viewHolder.fsIncre.setVisibility(View.GONE);
                return;
            case 4:
                videoPlayerActivity.viewHolder.fsDecre.setVisibility(View.GONE);
                return;
            // Runs only while isInForeground is false (after a pause) and then sets it, so the seek
            // and the play-state change happen once.
            default:
                if (!videoPlayerActivity.isInForeground) {
                    // If the player was never initialized, resumePosition is the only position
                    // used.
                    if (!videoPlayerActivity.playerInitialized) {
                        videoPlayerActivity.viewHolder.videoView.seekTo(videoPlayerActivity.resumePosition);
                    } else {
                        // Once the player was set up, a nonzero pausePosition wins and is also saved
                        // in the static seekPosition. A zero falls back to the earlier seekPosition.
                        int pausePosition = videoPlayerActivity.pausePosition;
                        if (pausePosition != 0) {
                            VideoPlayerActivity.seekPosition = pausePosition;
                            videoPlayerActivity.viewHolder.videoView.seekTo(pausePosition);
                        } else {
                            videoPlayerActivity.viewHolder.videoView.seekTo(VideoPlayerActivity.seekPosition);
                        }
                    }
                    // Only the flags and the icon change here; this branch calls no start method
                    // on the video view.
                    videoPlayerActivity.isPlaying = true;
                    videoPlayerActivity.viewHolder.playpauseIc.setImageResource(R.drawable.ic_pause_play_gallery);
                    videoPlayerActivity.isInForeground = true;
                }
                return;
        }
    }
}
