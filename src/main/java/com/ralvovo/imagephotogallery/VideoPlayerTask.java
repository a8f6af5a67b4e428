/*
 * Runnable that performs one player-screen action on VideoPlayerActivity, chosen by the action
 * code given at construction. Codes 0, 1, 2, 4 and 5 all call updateInsetMargins, 3 calls
 * hideControls, 6 enters full screen by hiding the system bars and the top and bottom views, and
 * any other code restores them. The activity reference is held until run executes.
 */
package com.ralvovo.imagephotogallery;

import com.ralvovo.imagephotogallery.VideoPlay.SubtitleTrackView;
import android.view.View;
import com.ralvovo.imagephotogallery.VideoPlay.VideoPlayerActivity;

public final class VideoPlayerTask implements Runnable {

    public final int action;
    public final VideoPlayerActivity activity;

    public VideoPlayerTask(VideoPlayerActivity videoPlayerActivity, int i) {
        this.action = i;
        this.activity = videoPlayerActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        VideoPlayerActivity videoPlayerActivity = this.activity;
        switch (this.action) {
            case 0:
                SubtitleTrackView subtitleTrackView = VideoPlayerActivity.subtitleView;
                videoPlayerActivity.updateInsetMargins();
                return;
            case 1:
                SubtitleTrackView subtitleTrackView2 = VideoPlayerActivity.subtitleView;
                videoPlayerActivity.updateInsetMargins();
                return;
            case 2:
                SubtitleTrackView subtitleTrackView3 = VideoPlayerActivity.subtitleView;
                videoPlayerActivity.updateInsetMargins();
                return;
            case 3:
                SubtitleTrackView subtitleTrackView4 = VideoPlayerActivity.subtitleView;
                videoPlayerActivity.hideControls();
                return;
            case 4:
                SubtitleTrackView subtitleTrackView5 = VideoPlayerActivity.subtitleView;
                videoPlayerActivity.updateInsetMargins();
                return;
            case 5:
                SubtitleTrackView subtitleTrackView6 = VideoPlayerActivity.subtitleView;
                videoPlayerActivity.updateInsetMargins();
                return;
            case 6:
                SubtitleTrackView subtitleTrackView7 = VideoPlayerActivity.subtitleView;
                // 3847 sets the View.SYSTEM_UI_FLAG bits for low profile, fullscreen, hide
                // navigation, immersive and the three layout flags, hiding both status and
                // navigation bars.
                videoPlayerActivity.getWindow().getDecorView().setSystemUiVisibility(3847);
                videoPlayerActivity.viewHolder.llTopView.setVisibility(View.GONE);
                videoPlayerActivity.viewHolder.bootmview.setVisibility(View.GONE);
                return;
            default:
                SubtitleTrackView subtitleTrackView8 = VideoPlayerActivity.subtitleView;
                // 1792 keeps only the three layout flags, stable, hide-navigation and fullscreen
                // layout, so the bars reappear while content stays laid out behind them.
                videoPlayerActivity.getWindow().getDecorView().setSystemUiVisibility(1792);
                videoPlayerActivity.viewHolder.llTopView.setVisibility(View.VISIBLE);
                videoPlayerActivity.viewHolder.bootmview.setVisibility(View.VISIBLE);
                return;
        }
    }
}
