/*
 * Seeks the activity's VideoView by ten seconds when clicked, since positions are in milliseconds.
 * Actions 0, 2 and 4 jump back, while actions 1 and 3 and any other value jump forward, each
 * clamped to the video's range.
 */
package com.ralvovo.imagephotogallery;

import android.view.View;
import android.widget.VideoView;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Only_Video_Open_With_Activity_Pho;

public final class VideoSeekClickListener implements android.view.View.OnClickListener {
    public final int action;
    /**
     * videoView is read from the activity on every click, so the seek uses the view the activity
     * holds at that moment.
     */
    public final Only_Video_Open_With_Activity_Pho activity;

    public VideoSeekClickListener(Only_Video_Open_With_Activity_Pho activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Only_Video_Open_With_Activity_Pho it;
        switch (this.action) {
            case 0: {
                it = this.activity;
                VideoView vid = it.videoView;
                // Clamped at 0: at 4000 ms, 4000 - 10000 = -6000, which becomes 0, the start.
                int pos = Math.max(vid.getCurrentPosition() - 10000, 0);
                vid.seekTo(pos);
                break;
            }
            case 1: {
                it = this.activity;
                VideoView vid = it.videoView;
                // Clamped at the duration: at 55000 ms of a 60000 ms video, 65000 becomes 60000.
                int pos = Math.min(vid.getCurrentPosition() + 10000, vid.getDuration());
                vid.seekTo(pos);
                break;
            }
            case 2: {
                it = this.activity;
                VideoView vid = it.videoView;
                int pos = Math.max(vid.getCurrentPosition() - 10000, 0);
                vid.seekTo(pos);
                break;
            }
            case 3: {
                it = this.activity;
                VideoView vid = it.videoView;
                int pos = Math.min(vid.getCurrentPosition() + 10000, vid.getDuration());
                vid.seekTo(pos);
                break;
            }
            case 4: {
                it = this.activity;
                VideoView vid = it.videoView;
                int pos = Math.max(vid.getCurrentPosition() - 10000, 0);
                vid.seekTo(pos);
                break;
            }
            // Any value outside 0 through 4, including negatives, seeks forward.
            default: {
                it = this.activity;
                VideoView vid = it.videoView;
                int pos = Math.min(vid.getCurrentPosition() + 10000, vid.getDuration());
                vid.seekTo(pos);
                break;
            }
        }
    }
}
