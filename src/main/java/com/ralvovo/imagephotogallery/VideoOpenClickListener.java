/*
 * A click listener on a PhotoPageFragment with two modes. Mode 0 copies every video item from the
 * pager activity's media list into the static PendingItems list. It then starts
 * VideoPlayerActivity with the current media's description as the path and an isTrash flag that is
 * true only when the album's setType is 6. Any other mode either handles a pending refresh or
 * switches the toolbar and system UI between hidden and shown, flipping showControls.
 */
package com.ralvovo.imagephotogallery;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.Window;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Pho_Gall_ACT_Img_Pager;
import com.ralvovo.imagephotogallery.VideoPlay.VideoPlayerActivity;

import java.util.ArrayList;

public final class VideoOpenClickListener implements View.OnClickListener {
    public final PhotoPageFragment fragment;
    public final int mode;

    public VideoOpenClickListener(PhotoPageFragment host, int mode) {
        this.mode = mode;
        this.fragment = host;
    }

    @Override
    public final void onClick(View view) {
        PhotoPageFragment host = this.fragment;
        switch (this.mode) {
            case 0:
                // If the activity is null, rebuilding the video list is skipped, but the player
                // launch below still runs.
                BaseImagePagerActivity pagerHost = (BaseImagePagerActivity) host.getActivity();

                if (pagerHost != null) {
                    ArrayList<MediaItem2> source = pagerHost.mediaList;
                    ArrayList<MediaItem2> videoItems = new ArrayList<>();
                    for (MediaItem2 item : source) {
                        if (item.mediaType == MediaType2.VIDEO) {
                            videoItems.add(item);
                        }
                    }
                    ArrayList previous = PendingItems.items;
                    // The static list is replaced rather than added to, so it holds only the
                    // videos from this pager's list.
                    PendingItems.items = new ArrayList(videoItems);
                }
                GalleryItemSet folder = host.album;
                // A null album takes the isTrash=false branch.
                if (folder != null && folder.setType == 6) {

                    Intent intent = new Intent(host.getActivity(), VideoPlayerActivity.class);
                    intent.putExtra("videopath", host.media.description);
                    intent.putExtra("isTrash", true);
                    host.startActivity(intent);
                } else {
                    Intent intent = new Intent(host.getActivity(), VideoPlayerActivity.class);
                    intent.putExtra("videopath", host.media.description);
                    intent.putExtra("isTrash", false);
                    host.startActivity(intent);
                }
                break;
            default:
                // A pending refresh uses up this tap: the hide callback is cancelled, the system
                // UI is restored and the flag is cleared, while showControls stays as it was.
                if (Pho_Gall_ACT_Img_Pager.isPendingRefresh) {
                    Pho_Gall_ACT_Img_Pager.cancelHideCallback();
                    PhotoPageFragment.restoreSystemUi(host);
                    Pho_Gall_ACT_Img_Pager.isPendingRefresh = false;
                } else {


                    // While showControls is true, this tap hides the chrome. The flag is flipped
                    // afterwards so the next tap does the opposite.
                    if (host.showControls) {
                        host.getClass();
                        // Each static view is null-checked before it is hidden.
                        if (BaseImagePagerActivity.toolbarLayout != null)
                            BaseImagePagerActivity.toolbarLayout.setVisibility(View.GONE);
                        if (BaseImagePagerActivity.topOverlayLayout != null)
                            BaseImagePagerActivity.topOverlayLayout.setVisibility(View.GONE);
                        if (BaseImagePagerActivity.backButtonImage != null)
                            BaseImagePagerActivity.backButtonImage.setVisibility(View.GONE);
                        Activity activity2 = host.getActivity();
                        // The window is only changed while the activity is alive.
                        if (activity2 != null && !activity2.isFinishing() && !activity2.isDestroyed()) {
                            Window window = activity2.getWindow();
                            View decorView = window.getDecorView();
                            // The flags are set twice with the status bar made fully transparent
                            // in between, and the second value is the one that stays.
                            decorView.setSystemUiVisibility(4611);
                            window.setStatusBarColor(0);
                            decorView.setSystemUiVisibility(5895);
                        }
                    } else {
                        PhotoPageFragment.restoreSystemUi(host);
                    }
                    host.showControls = !host.showControls;
                }
                break;
        }
    }
}
