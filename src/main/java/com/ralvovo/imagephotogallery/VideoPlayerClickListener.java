/*
 * Turns clicks on the video player's controls into player actions. Each control gets its own
 * instance built with an action id, and onClick switches on that id to toggle play or mute, share,
 * step through the playlist, lock, rotate, cycle the size mode, open the speed or audio-track
 * dialogs, take a screenshot, or go back. Every branch works directly on the VideoPlayerActivity
 * passed in and on its static fields (playlist, seekPosition, audioTrackDialog, defaultAudioTrack,
 * firstAudioTrackQuery), so changes made here are what the activity's own methods see afterwards.
 * Some ids are wired by this class itself: the audio-track dialog's close button gets id 13.
 */
package com.ralvovo.imagephotogallery;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Splash_Activity_Pho;
import com.ralvovo.imagephotogallery.Adds.Glob_Gallery;
import com.ralvovo.imagephotogallery.VideoPlay.IndicatorConfigBuilder;
import com.ralvovo.imagephotogallery.VideoPlay.IndicatorSeekBar;
import com.ralvovo.imagephotogallery.VideoPlay.SubtitleTrackView;
import com.ralvovo.imagephotogallery.VideoPlay.VideoPlayerActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Keeps no mutable state of its own, so one instance serves every click of the control it is
 * attached to; all effects land on the activity.
 */
public final class VideoPlayerClickListener
implements View.OnClickListener {
    /**
     * Picks the onClick branch. Ids 0 to 14 have their own cases; any other value reaches the
     * default branch, which dismisses the error dialog and goes back.
     */
    public final int actionId;
    /**
     * The player whose views, dialogs, playlist index and flags every branch reads and writes in
     * place.
     */
    public final VideoPlayerActivity activity;

    /**
     * Takes the activity first and the id second; case 3 uses this to give the audio-track
     * dialog's close button its own listener with id 13.
     */
    public VideoPlayerClickListener(VideoPlayerActivity videoPlayerActivity, int n) {
        this.actionId = n;
        this.activity = videoPlayerActivity;
    }

    @Override
    public final void onClick(View view) {
        // player size mode; also read by the speed dialog setup
        int sizeMode = 0;
        // Each click is handled on its own, so locals such as sizeMode start fresh every time and
        // only case 9 assigns it.
        switch (this.actionId) {
            case 0:
                {
                    // play / pause toggle
                    if (activity.volumeManager == null) {
                        // The audio service is fetched once and cached on the activity, so later
                        // clicks reuse the same manager.
                        activity.volumeManager = (AudioManager) activity.getSystemService("audio");
                    }
                    // Focus is requested on every click, before the state is checked, so it is
                    // asked for even when the click ends up pausing.
                    activity.volumeManager.requestAudioFocus(activity.playbackStateHelper, 3, 1);
                    // Whether to pause or resume comes from the VideoView's own state, not from
                    // the activity's isPlaying flag.
                    if (activity.viewHolder.videoView.isPlaying()) {
                        activity.pauseVideo();
                    } else {
                        activity.viewHolder.playpauseIc.setImageResource(R.drawable.ic_pause_play_gallery);
                        activity.viewHolder.videoView.start();
                        Handler handler = activity.mainHandler;
                        if (handler != null) {
                            Runnable progressUpdater = activity.progressUpdater;
                            if (progressUpdater != null) {
                                // Removing pending runs before posting with zero delay keeps a
                                // single progress loop queued; posting twice would make the
                                // updater run at double rate. When the handler or the runnable is
                                // null, playback still starts but the progress display is not
                                // restarted from here.
                                handler.removeCallbacks(progressUpdater);
                                activity.mainHandler.postDelayed(activity.progressUpdater, 0L);
                            }
                        }
                        // The flag is set only on the resume path; the pause path leaves it to
                        // pauseVideo.
                        activity.isPlaying = true;
                    }
                    return;
                }
            case 1:
                {
                    // mute toggle
                    AudioManager manager = activity.audioManager;
                    // With no audioManager the click is ignored: the icon and isMuted stay as they
                    // were.
                    if (manager != null) {
                        // isMuted decides the direction, and each click flips it and swaps the
                        // icon to match, so the flag and the icon stay in step.
                        if (activity.isMuted) {
                            manager.setStreamMute(3, false);
                            activity.viewHolder.volumeBtn.setImageResource(R.drawable.ic_sound_on_gallery);
                            activity.isMuted = false;
                        } else {
                            manager.setStreamMute(3, true);
                            activity.viewHolder.volumeBtn.setImageResource(R.drawable.ic_sound_on_1_gallery);
                            activity.isMuted = true;
                        }
                    }
                    return;
                }
            case 2:
                // In single-video mode the activity's videoPath is shared; otherwise the current
                // playlist item's description, which this listener also passes to setVideoPath as
                // a file path.
                if (activity.isSingleVideoMode) {
                    VideoPlayerActivity.shareVideoFile(activity, activity.videoPath);
                } else {
                    VideoPlayerActivity.shareVideoFile(activity, ((MediaItem2) activity.playlistCopy.get(activity.videoIndex)).description);
                }
                return;
            case 3:
                {
                    // Stored in a static field so the close-button listener with id 13 can dismiss
                    // the same dialog later.
                    VideoPlayerActivity.audioTrackDialog = new Dialog(activity);
                    VideoPlayerActivity.audioTrackDialog.requestWindowFeature(1);
                    VideoPlayerActivity.audioTrackDialog.setContentView(R.layout.audiotrackdialog);
                    Window window = VideoPlayerActivity.audioTrackDialog.getWindow();
                    // Throws a NullPointerException before any window setting is applied if the
                    // dialog has no window.
                    Objects.requireNonNull(window);
                    window.setGravity(17);
                    VideoPlayerActivity.audioTrackDialog.getWindow().setLayout(-1, -2);
                    WindowUtils.setWindowColor(0, VideoPlayerActivity.audioTrackDialog.getWindow());
                    VideoPlayerActivity.audioTrackDialog.setCancelable(true);
                    // The progress bar stays visible while the dialog is set up and is hidden once
                    // the track list has its adapter.
                    activity.progressBar = (ProgressBar) VideoPlayerActivity.audioTrackDialog.findViewById(R.id.progressbar);
                    View closeButton = (ImageView) VideoPlayerActivity.audioTrackDialog.findViewById(R.id.close_btn);
                    VideoPlayerActivity.audioTrackDialog.setOnDismissListener(new DialogDismissListener2(activity, 1));
                    // The close button routes back into this class with id 13, which dismisses the
                    // static dialog.
                    closeButton.setOnClickListener(new VideoPlayerClickListener(activity, 13));
                    // When the activity is finishing the dialog is not shown, but its key listener
                    // and list are still wired.
                    if (!activity.isFinishing()) {
                        VideoPlayerActivity.audioTrackDialog.show();
                    }
                    VideoPlayerActivity.audioTrackDialog.setOnKeyListener(new DialogKeyListener(1));
                    RecyclerView recyclerView = (RecyclerView) VideoPlayerActivity.audioTrackDialog.findViewById(R.id.audio_recyclerview);
                    recyclerView.setLayoutManager(new LinearLayoutManager(activity, 1, false));
                    // The adapter is built with kind 5 over the static audioTrackItems list, so
                    // the list shows whatever that list holds at this moment.
                    recyclerView.setAdapter(new GalleryAdapter(5, activity, VideoPlayerActivity.audioTrackItems));
                    activity.progressBar.setVisibility(View.GONE);
                    return;
                }
            case 4:
                {
                    // next video
                    String sourceTag = activity.sourceTag;
                    // For the "wps" source tag or single-video mode there is no next item: only a
                    // toast appears and playback is left untouched.
                    if (sourceTag != null && sourceTag.equals("wps")) {
                        Toast.makeText(activity, activity.getString(R.string.no_next), Toast.LENGTH_SHORT).show();
                    } else if (activity.isSingleVideoMode) {
                        Toast.makeText(activity, activity.getString(R.string.no_next), Toast.LENGTH_SHORT).show();
                    } else {
                        // These resets run before the index check, so speed, scale and open
                        // dialogs are reset even when the toast at the end reports there is no
                        // next item.
                        activity.resumeOnStart = true;
                        boolean splashState = Splash_Activity_Pho.splashFirstLaunch;
                        Photo_Gall_Gallery_App.analytics.logEvent(new Bundle(), "VideoPlayerAct_Next_Play");
                        activity.dismissDialogs();
                        activity.playbackSpeed = 1.0F;
                        activity.viewHolder.videoView.setScaleX(1.0F);
                        activity.viewHolder.videoView.setScaleY(1.0F);
                        // Only moves on when an item exists after the current one; with 3 items,
                        // index 1 advances to 2, while index 2 gives the toast.
                        if (activity.videoIndex < activity.playlistCopy.size() - 1) {
                            // Playback stops before the index moves, so the old video does not
                            // keep playing behind the new one.
                            activity.viewHolder.videoView.stopPlayback();
                            activity.videoIndex++;
                            activity.viewHolder.progress.setVisibility(View.VISIBLE);
                            // A null or empty path shows the error dialog, but videoIndex has
                            // already been incremented, so the next click moves past the bad item.
                            if (!activity.isFinishing() && ((MediaItem2) activity.playlistCopy.get(activity.videoIndex)).description != null
                                    && !((MediaItem2) activity.playlistCopy.get(activity.videoIndex)).description.isEmpty()) {
                                try {
                                    // The stored duration is cast to int; zero or negative values
                                    // mean the item is not loaded and the error dialog is shown
                                    // instead.
                                    if ((int) ((MediaItem2) activity.playlistCopy.get(activity.videoIndex)).duration > 0) {
                                        activity.resetAspectRatio();
                                        activity.videoPath = ((MediaItem2) activity.playlistCopy.get(activity.videoIndex)).description;
                                        activity.viewHolder.videoView.setVideoPath(activity.videoPath);
                                        // The shared seekPosition is set to 1 and the seek goes to
                                        // 1 rather than 0, and the static value is left there for
                                        // other code to read.
                                        VideoPlayerActivity.seekPosition = 1;
                                        // The view is resized to the full screen with centred
                                        // gravity, replacing whatever size mode case 9 last
                                        // applied.
                                        activity.viewHolder.videoView.setLayoutParams(new FrameLayout.LayoutParams(activity.screenWidth,
                                                activity.screenHeight, 17));
                                        activity.viewHolder.videoView.seekTo(VideoPlayerActivity.seekPosition);
                                        // The path comes from playlistCopy but the displayed name
                                        // from the static playlist at the same index, so both
                                        // lists must hold the same item at each position.
                                        activity.videoName = new File(((MediaItem2) VideoPlayerActivity.playlist.get(activity.videoIndex)).description)
                                                .getName();
                                        activity.viewHolder.videoView.start();
                                        // Dimensions are loaded only after start here; the
                                        // previous-video branch calls it before setVideoPath.
                                        activity.loadVideoDimensions();
                                        activity.isPlaying = true;
                                        activity.viewHolder.playpauseIc.setImageResource(R.drawable.ic_pause_play_gallery);
                                        // Controls are initialised last, after the path, name and
                                        // play state are all updated.
                                        activity.initControls();
                                    } else {
                                        Dialog dialog = activity.errorDialog;
                                        // The error dialog is shown only if it exists, is not
                                        // already showing and the activity is alive; the same
                                        // guard repeats on every failure path below.
                                        if (dialog != null && !dialog.isShowing() && !activity.isFinishing()) {
                                            activity.errorDialog.show();
                                        }
                                    }
                                } catch (NumberFormatException e) {
                                    // A NumberFormatException raised while loading ends the same
                                    // way as a bad duration, with the error dialog.
                                    Dialog dialog = activity.errorDialog;
                                    if (dialog != null && !dialog.isShowing() && !activity.isFinishing()) {
                                        activity.errorDialog.show();
                                    }
                                }
                            } else {
                                Dialog dialog = activity.errorDialog;
                                if (dialog != null && !dialog.isShowing() && !activity.isFinishing()) {
                                    activity.errorDialog.show();
                                }
                            }
                        } else {
                            Toast.makeText(activity, activity.getString(R.string.no_next), Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;
                }
            case 5:
                {
                    // previous video
                    String sourceTag = activity.sourceTag;
                    // Same no-op rule as for next: the "wps" tag or single-video mode only shows a
                    // toast.
                    if (sourceTag != null && sourceTag.equals("wps")) {
                        Toast.makeText(activity, activity.getString(R.string.no_pre), Toast.LENGTH_SHORT).show();
                    } else if (activity.isSingleVideoMode) {
                        Toast.makeText(activity, activity.getString(R.string.no_pre), Toast.LENGTH_SHORT).show();
                    } else {
                        // As with next, speed, scale, dialogs and the loading spinner are reset
                        // before it is known whether an earlier item exists.
                        activity.resumeOnStart = true;
                        activity.playbackSpeed = 1.0F;
                        activity.viewHolder.videoView.setScaleX(1.0F);
                        activity.viewHolder.videoView.setScaleY(1.0F);
                        activity.dismissDialogs();
                        activity.viewHolder.progress.setVisibility(View.VISIBLE);
                        int index = activity.videoIndex;
                        int size = activity.playlistCopy.size();
                        ArrayList playlist = VideoPlayerActivity.playlist;
                        // Steps back only when the index is inside the list and above 0; at index
                        // 0 control falls through to restarting the current video.
                        if (index < size) {
                            int current = activity.videoIndex;
                            if (current > 0) {
                                // The index moves before the item is checked, so a failed load
                                // leaves the index on the earlier item.
                                activity.videoIndex = current - 1;
                                if (!activity.isFinishing()
                                        && ((MediaItem2) activity.playlistCopy.get(activity.videoIndex)).description != null
                                        && !((MediaItem2) activity.playlistCopy.get(activity.videoIndex)).description.isEmpty()) {
                                    try {
                                        // Same rule as for next: a duration of zero or less shows
                                        // the error dialog.
                                        if ((int) ((MediaItem2) activity.playlistCopy.get(activity.videoIndex)).duration > 0) {
                                            activity.resetAspectRatio();
                                            String path = ((MediaItem2) activity.playlistCopy.get(activity.videoIndex)).description;
                                            activity.videoName = new File(((MediaItem2) playlist.get(activity.videoIndex)).description)
                                                    .getName();
                                            activity.videoPath = path;
                                            // Here dimensions are loaded before the new path is
                                            // set, the opposite order from the next-video branch.
                                            activity.loadVideoDimensions();
                                            activity.viewHolder.videoView.setVideoPath(activity.videoPath);
                                            VideoPlayerActivity.seekPosition = 1;
                                            activity.viewHolder.videoView.setLayoutParams(new FrameLayout.LayoutParams(activity.screenWidth,
                                                    activity.screenHeight, 17));
                                            activity.viewHolder.videoView.seekTo(VideoPlayerActivity.seekPosition);
                                            activity.viewHolder.videoView.start();
                                            activity.isPlaying = true;
                                            activity.viewHolder.playpauseIc.setImageResource(R.drawable.ic_pause_play_gallery);
                                            activity.initControls();
                                            // Returning here skips the restart code that runs when
                                            // there is no earlier item.
                                            return;
                                        }
                                        Dialog dialog = activity.errorDialog;
                                        if (dialog != null && !dialog.isShowing() && !activity.isFinishing()) {
                                            activity.errorDialog.show();
                                        }
                                        return;
                                    } catch (NumberFormatException e) {
                                        Dialog dialog = activity.errorDialog;
                                        if (dialog != null && !dialog.isShowing() && !activity.isFinishing()) {
                                            activity.errorDialog.show();
                                        }
                                        return;
                                    }
                                }
                                Dialog dialog = activity.errorDialog;
                                if (dialog != null && !dialog.isShowing() && !activity.isFinishing()) {
                                    activity.errorDialog.show();
                                }
                                return;
                            }
                        }
                        // no previous video: restart the current one
                        Toast.makeText(activity, activity.getString(R.string.no_pre), Toast.LENGTH_SHORT).show();
                        // With no earlier item the current path is reloaded from 1 ms, without
                        // resetAspectRatio or the full-screen layout reset used when stepping.
                        String path = ((MediaItem2) activity.playlistCopy.get(activity.videoIndex)).description;
                        activity.videoName = new File(((MediaItem2) playlist.get(activity.videoIndex)).description).getName();
                        activity.videoPath = path;
                        activity.viewHolder.videoView.setVideoPath(path);
                        VideoPlayerActivity.seekPosition = 1;
                        activity.viewHolder.videoView.seekTo(1);
                        activity.viewHolder.videoView.start();
                        activity.isPlaying = true;
                        activity.loadVideoDimensions();
                        activity.viewHolder.playpauseIc.setImageResource(R.drawable.ic_pause_play_gallery);
                        activity.initControls();
                    }
                    return;
                }
            case 6:
                // Delegates to the activity with the clicked view.
                activity.unlockScreen(view);
                return;
            case 7:
                // Delegates to the activity with the clicked view.
                activity.handleLockScreenClick(view);
                return;
            case 8:
                {
                    // orientation toggle
                    SubtitleTrackView subtitleView = VideoPlayerActivity.subtitleView;
                    // With a permanent menu key only the isLandscape flag picks the new
                    // orientation and the bar margins are not touched; without one the current
                    // configuration decides.
                    if (ViewConfiguration.get(activity).hasPermanentMenuKey()) {
                        if (activity.isLandscape) {
                            // Going back to portrait re-applies the stored language and returns
                            // before the delayed task is posted.
                            activity.setRequestedOrientation(1);
                            String language = Photo_Gall_Gallery_App.preferenceStore.getLanguage();
                            if (!language.isEmpty()) {
                                activity.applyLocale(activity, language);
                            }
                            activity.isLandscape = false;
                            return;
                        }
                        // Switching to landscape on this path falls through to the delayed task at
                        // the end.
                        activity.setRequestedOrientation(6);
                        activity.isLandscape = true;
                        String language = Photo_Gall_Gallery_App.preferenceStore.getLanguage();
                        if (!language.isEmpty()) {
                            activity.applyLocale(activity, language);
                        }
                    } else {
                        // A configuration orientation of 2 requests orientation 1 with the top bar
                        // below the status bar and the bottom bar above the navigation bar;
                        // otherwise orientation 6 is requested with both bars inset on the right
                        // by the navigation bar height.
                        if (activity.getResources().getConfiguration().orientation == 2) {
                            activity.setRequestedOrientation(1);
                            // The casts require both bars to sit in a RelativeLayout; any other
                            // parent would throw a ClassCastException.
                            ViewGroup.MarginLayoutParams layoutParams = (RelativeLayout.LayoutParams) activity.viewHolder.llTopView.getLayoutParams();
                            layoutParams.setMargins(0, activity.statusBarHeight, 0, 0);
                            activity.viewHolder.llTopView.setLayoutParams(layoutParams);
                            ViewGroup.MarginLayoutParams bottomParams = (RelativeLayout.LayoutParams) activity.viewHolder.bootmview.getLayoutParams();
                            bottomParams.setMargins(0, 0, 0, activity.navigationBarHeight);
                            activity.viewHolder.bootmview.setLayoutParams(bottomParams);
                            String language = Photo_Gall_Gallery_App.preferenceStore.getLanguage();
                            if (!language.isEmpty()) {
                                activity.applyLocale(activity, language);
                            }
                        } else {
                            activity.setRequestedOrientation(6);
                            ViewGroup.MarginLayoutParams layoutParams = (RelativeLayout.LayoutParams) activity.viewHolder.llTopView.getLayoutParams();
                            layoutParams.setMargins(0, activity.statusBarHeight, activity.navigationBarHeight, 0);
                            activity.viewHolder.llTopView.setLayoutParams(layoutParams);
                            ViewGroup.MarginLayoutParams bottomParams = (RelativeLayout.LayoutParams) activity.viewHolder.bootmview.getLayoutParams();
                            bottomParams.setMargins(0, 0, activity.navigationBarHeight, 0);
                            activity.viewHolder.bootmview.setLayoutParams(bottomParams);
                            String language = Photo_Gall_Gallery_App.preferenceStore.getLanguage();
                            if (!language.isEmpty()) {
                                activity.applyLocale(activity, language);
                            }
                        }
                        // lastOrientation is read right after the request, and case 9 uses it to
                        // choose which screen side sizes the crop and fit-crop modes.
                        activity.lastOrientation = activity.getResources().getConfiguration().orientation;
                        String language = Photo_Gall_Gallery_App.preferenceStore.getLanguage();
                        if (!language.isEmpty()) {
                            activity.applyLocale(activity, language);
                        }
                        // isLandscape is toggled here; turning it off returns early, so the
                        // delayed task runs only when the player has just switched to landscape,
                        // on either path.
                        if (activity.isLandscape) {
                            activity.isLandscape = false;
                            return;
                        }
                        activity.isLandscape = true;
                    }
                    // Runs task 2 on the activity after 100 ms on the main looper.
                    new Handler(Looper.getMainLooper()).postDelayed(new VideoPlayerTask(activity, 2), 100L);
                    return;
                }
            case 9:
                {
                    // cycle through the player size modes
                    activity.playbackSpeed = 1.0F;
                    // Any speed and zoom are cleared before the new size mode is applied.
                    activity.viewHolder.videoView.setScaleX(1.0F);
                    activity.viewHolder.videoView.setScaleY(1.0F);
                    // The stored mode name is read here, and each click writes the next name, so
                    // repeated clicks go default, fitcrop, stretch, crop and back to default.
                    String videoPlayerSize = Glob_Gallery.getVideo_player_size(activity);
                    ViewGroup.LayoutParams layoutParams = activity.viewHolder.videoView.getLayoutParams();
                    // Maps the stored name to a case; any other name, including "crop", maps to -1
                    // and lands on the default branch.
                    switch (videoPlayerSize) {
                        case "stretch":
                            break;
                        case "fitcrop":
                            sizeMode = 1;
                            break;
                        case "default":
                            sizeMode = 2;
                            break;
                        default:
                            sizeMode = -1;
                            break;
                    }
                    switch (sizeMode) {
                        case 0:
                            // Stored "stretch" moves to crop: height is three quarters of the
                            // screen side picked by lastOrientation.
                            activity.viewHolder.ratioIc.setImageResource(R.drawable.ic_ratio_3_gallery);
                            activity.viewHolder.videoView.setLayoutParams(new FrameLayout.LayoutParams(-2, -2, 17));
                            if (activity.lastOrientation == 2) {
                                // Example: a screen side of 1080 gives 1080 * 3 / 4 = 810; integer
                                // division rounds down, so 1081 also gives 810.
                                activity.cropHeight = activity.screenHeight * 3 / 4;
                            } else {
                                activity.cropHeight = activity.screenWidth * 3 / 4;
                            }
                            // The height is set on the params just attached, overriding the wrap
                            // height set on the line above.
                            activity.viewHolder.videoView.getLayoutParams().height = activity.cropHeight;
                            Glob_Gallery.setPlayerSizePreference("crop", activity);
                            break;
                        case 1:
                            // Stored "fitcrop" moves to stretch, filling the parent in both
                            // directions.
                            activity.viewHolder.ratioIc.setImageResource(R.drawable.ic_ratio_2_gallery);
                            activity.viewHolder.videoView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1, 17));
                            Glob_Gallery.setPlayerSizePreference("stretch", activity);
                            break;
                        case 2:
                            // Stored "default" moves to fitcrop; the wrap params are replaced at
                            // once by ones fixed to screen width in landscape or screen height
                            // otherwise.
                            activity.viewHolder.ratioIc.setImageResource(R.drawable.ic_ratio_4_gallery);
                            activity.viewHolder.videoView.setLayoutParams(new FrameLayout.LayoutParams(-2, -2, 17));
                            if (activity.lastOrientation == 2) {
                                activity.viewHolder.videoView.setLayoutParams(new FrameLayout.LayoutParams(activity.screenWidth,
                                        -2, 17));
                            } else {
                                activity.viewHolder.videoView.setLayoutParams(new FrameLayout.LayoutParams(-2,
                                        activity.screenHeight, 17));
                            }
                            Glob_Gallery.setPlayerSizePreference("fitcrop", activity);
                            break;
                        default:
                            activity.viewHolder.ratioIc.setImageResource(R.drawable.ic_ratio_1_gallery);
                            // Anything else moves to default, handing fitVideoToScreen the params
                            // read before this click changed the layout.
                            activity.fitVideoToScreen(layoutParams);
                            Glob_Gallery.setPlayerSizePreference("default", activity);
                            break;
                    }
                    return;
                }
            case 10:
                {
                    // playback speed dialog
                    SubtitleTrackView subtitleView = VideoPlayerActivity.subtitleView;
                    // A new dialog is built on every click and stored in speedDialog, replacing
                    // any earlier reference.
                    activity.speedDialog = new Dialog(activity, R.style.BottomSheetDialog22);
                    View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_playback_speed, null);
                    activity.speedDialog.setContentView(dialogView);
                    // Without a window the gravity, size, colour and outside-touch settings are
                    // skipped, but the dialog is still shown.
                    if (activity.speedDialog.getWindow() != null) {
                        activity.speedDialog.getWindow().setGravity(17);
                        activity.speedDialog.getWindow().setLayout(-1, -2);
                        WindowUtils.setWindowColor(0, activity.speedDialog.getWindow());
                        activity.speedDialog.setCanceledOnTouchOutside(true);
                    }
                    IndicatorSeekBar seekBar = (IndicatorSeekBar) dialogView.findViewById(R.id.seek_bar);
                    View okButton = (TextView) dialogView.findViewById(R.id.ok_btn);
                    ((ImageView) dialogView.findViewById(R.id.close_btn)).setOnClickListener(new ClickHandler2(activity, 15));
                    IndicatorConfigBuilder configBuilder = seekBar.getConfigBuilder();
                    // The slider runs from 0.5 to 2.5 with an "X" suffix and starts at the
                    // activity's maxSpeed.
                    configBuilder.min = 0.5F;
                    configBuilder.max = 2.5F;
                    configBuilder.progress = activity.maxSpeed;
                    configBuilder.backgroundTrackSize = 4;
                    configBuilder.backgroundTrackColor = ColorCompat.getColor(activity, R.color.white);
                    configBuilder.progressTrackColor = ColorCompat.getColor(activity, R.color.white);
                    configBuilder.valueSuffix = "X";
                    configBuilder.progressTrackSize = 2;
                    // copy the builder settings onto the seek bar
                    IndicatorSeekBar targetBar = configBuilder.seekBar;
                    targetBar.min = configBuilder.min;
                    targetBar.max = configBuilder.max;
                    targetBar.progress = configBuilder.progress;
                    targetBar.clearPadding = configBuilder.clearPadding;
                    targetBar.forbidUserSeek = configBuilder.forbidUserSeek;
                    targetBar.touchToSeek = configBuilder.touchToSeek;
                    targetBar.floatProgress = configBuilder.floatProgress;
                    targetBar.showIndicator = configBuilder.showIndicator;
                    targetBar.indicatorType = configBuilder.indicatorType;
                    targetBar.indicatorColor = configBuilder.indicatorColor;
                    targetBar.backgroundTrackColor = configBuilder.backgroundTrackColor;
                    targetBar.backgroundTrackSize = configBuilder.backgroundTrackSize;
                    targetBar.indicatorTextColor = configBuilder.indicatorTextColor;
                    targetBar.indicatorTextSize = configBuilder.indicatorTextSize;
                    targetBar.indicatorCustomView = configBuilder.indicatorCustomView;
                    targetBar.indicatorTopContentView = configBuilder.indicatorTopContentView;
                    targetBar.progressTrackColor = configBuilder.progressTrackColor;
                    targetBar.progressTrackSize = configBuilder.progressTrackSize;
                    targetBar.trackRoundedCorners = configBuilder.trackRoundedCorners;
                    targetBar.thumbColor = configBuilder.thumbColor;
                    targetBar.thumbSize = configBuilder.thumbSize;
                    targetBar.thumbDrawable = configBuilder.thumbDrawable;
                    targetBar.thumbProgressStay = configBuilder.thumbProgressStay;
                    targetBar.tickCount = configBuilder.tickCount;
                    targetBar.tickType = configBuilder.tickType;
                    targetBar.tickColor = configBuilder.tickColor;
                    // Tick text values and the suffix come from the bar's own configBuilder field,
                    // while every other setting comes from the builder set up above.
                    IndicatorConfigBuilder pendingConfig = targetBar.configBuilder;
                    String[] tickTexts = pendingConfig.tickTexts;
                    targetBar.tickTexts = tickTexts;
                    // sizeMode is always 0 in this branch, so tick text is shown only when
                    // tickTexts is non-empty.
                    targetBar.showTickText = tickTexts != null && tickTexts.length > 0 ? true : sizeMode != 0;
                    targetBar.tickTextsColor = pendingConfig.tickTextsColor;
                    targetBar.tickTextsSize = pendingConfig.tickTextsSize;
                    targetBar.tickTextsTypeface = pendingConfig.tickTextsTypeface;
                    targetBar.valueSuffix = pendingConfig.valueSuffix;
                    targetBar.tickSize = configBuilder.tickSize;
                    targetBar.tickOnThumbLeftHide = configBuilder.tickOnThumbLeftHide;
                    targetBar.tickHideBothEnds = configBuilder.tickHideBothEnds;
                    targetBar.tickDrawable = configBuilder.tickDrawable;
                    targetBar.leftEndText = configBuilder.leftEndText;
                    targetBar.rightEndText = configBuilder.rightEndText;
                    targetBar.thumbTextColor = configBuilder.thumbTextColor;
                    targetBar.showThumbText = configBuilder.showThumbText;
                    targetBar.indicatorStay = configBuilder.indicatorStay;
                    targetBar.rtl = configBuilder.rtl;
                    targetBar.seekSmoothly = configBuilder.seekSmoothly;
                    targetBar.onlyThumbDraggable = configBuilder.onlyThumbDraggable;
                    targetBar.userSeekable = configBuilder.userSeekable;
                    // The init calls come after all copies so they build from the new values; the
                    // builder reference is then cleared and a new layout pass requested.
                    targetBar.initParams();
                    targetBar.initPaints();
                    targetBar.initLocations();
                    targetBar.configBuilder = null;
                    targetBar.requestLayout();
                    // The OK button is handled by ActionClickListener3 with id 15, which is given
                    // the seek bar holding the chosen speed.
                    okButton.setOnClickListener(new ActionClickListener3(15, activity, seekBar));
                    activity.speedDialog.show();
                    return;
                }
            case 11:
                {
                    // audio track chooser
                    SubtitleTrackView subtitleView = VideoPlayerActivity.subtitleView;
                    boolean splashState = Splash_Activity_Pho.splashFirstLaunch;
                    // Each open of the chooser is logged under its own event name before any track
                    // check.
                    AnalyticsLogger.logEvent(Photo_Gall_Gallery_App.analytics, "VideoPlayerAct_audioTrack");
                    MediaPlayer mediaPlayer = activity.mediaPlayer;
                    if (mediaPlayer != null) {
                        MediaPlayer.TrackInfo[] trackInfo;
                        try {
                            // If the player is in a state where tracks can't be read, the click
                            // ends quietly with no dialog.
                            trackInfo = mediaPlayer.getTrackInfo();
                        } catch (IllegalStateException e) {
                            boolean splashStateOnError = Splash_Activity_Pho.splashFirstLaunch;
                            return;
                        }
                        // A null or empty track list also ends the click with no dialog.
                        if (trackInfo != null && trackInfo.length != 0) {
                            ArrayList list = new ArrayList<>();
                            // The player's selected track of type 2 is stored on the activity and
                            // kept locally for the first-query check.
                            int selected = activity.selectedTrack = activity.mediaPlayer.getSelectedTrack(2);
                            // The first query in the process records the selected track as the
                            // static default; later clicks compare against that value.
                            if (VideoPlayerActivity.firstAudioTrackQuery) {
                                VideoPlayerActivity.firstAudioTrackQuery = false;
                                VideoPlayerActivity.defaultAudioTrack = selected;
                            }
                            for (MediaPlayer.TrackInfo info : trackInfo) {
                                // Only entries of type 2 become list items, and a blank or missing
                                // language shows as the unknown-language label. List positions
                                // therefore count only these entries, while trackInfo, passed to
                                // the item listener, holds every track.
                                if (info.getTrackType() == 2) {
                                    String language = info.getLanguage();
                                    if (language == null || language.trim().isEmpty()) {
                                        language = activity.getString(R.string.unknown_language);
                                    }
                                    list.add(language);
                                }
                            }
                            // If no entry has type 2, no dialog is built.
                            if (list.isEmpty()) {
                                boolean splashStateNoTracks = Splash_Activity_Pho.splashFirstLaunch;
                            } else {
                                // The labels are kept as a CharSequence array for the item
                                // listener and copied into a String array for the adapter.
                                CharSequence[] sequences = (CharSequence[]) list.toArray(new CharSequence[0]);
                                String[] stringArray = new String[sequences.length];
                                for (int n = 0; n < sequences.length; n++) {
                                    stringArray[n] = sequences[n].toString();
                                }
                                // When the selected track is still the default, the first row is
                                // checked; otherwise tempIndex keeps whatever value it already
                                // held.
                                if (activity.selectedTrack == VideoPlayerActivity.defaultAudioTrack) {
                                    activity.tempIndex = 0;
                                }
                                activity.audioTrackChoiceDialog = new Dialog(activity, R.style.BottomSheetDialog22);
                                activity.audioTrackChoiceDialog.setContentView(R.layout.dialog_custom);
                                activity.audioTrackChoiceDialog.setCancelable(true);
                                activity.audioTrackChoiceDialog.setCanceledOnTouchOutside(true);
                                Window window = activity.audioTrackChoiceDialog.getWindow();
                                if (window != null) {
                                    window.setGravity(17);
                                    window.setLayout(-1, -2);
                                    window.setBackgroundDrawable(new ColorDrawable(0));
                                }
                                // The dialog is shown before its list is filled; the title,
                                // adapter and item listener are attached after it is visible.
                                if (!activity.isFinishing()) {
                                    activity.audioTrackChoiceDialog.show();
                                }
                                activity.audioTrackChoiceDialog.setOnDismissListener(new DialogDismissListener2(activity, 1));
                                activity.audioTrackChoiceDialog.setOnKeyListener(new DialogKeyListener(0));
                                TextView textView = (TextView) activity.audioTrackChoiceDialog.findViewById(R.id.dialogTitle);
                                ListView listView = (ListView) activity.audioTrackChoiceDialog.findViewById(R.id.listView);
                                if (textView != null) {
                                    textView.setText(activity.getResources().getString(R.string.select_choice));
                                }
                                // If the layout has no list view the dialog stays open showing
                                // only its title.
                                if (listView == null) {
                                    boolean splashStateNoList = Splash_Activity_Pho.splashFirstLaunch;
                                } else {
                                    listView.setAdapter(new ArrayAdapter(activity, R.layout.list_item_single_choice, stringArray));
                                    // Choice mode 1 lets a single row be checked, and tempIndex
                                    // picks which one.
                                    listView.setChoiceMode(1);
                                    listView.setItemChecked(activity.tempIndex, true);
                                    listView.setOnItemClickListener(new AudioTrackItemClickListener(activity, trackInfo, sequences));
                                    // A second show happens only if the first was skipped or the
                                    // dialog has since closed.
                                    if (!activity.isFinishing() && !activity.audioTrackChoiceDialog.isShowing()) {
                                        activity.audioTrackChoiceDialog.show();
                                    }
                                }
                            }
                        }
                    }
                    return;
                }
            case 12:
                activity.onBackPressed();
                return;
            case 13:
                // Dismisses the static dialog built by case 3; nothing is done while the activity
                // is finishing.
                if (!activity.isFinishing()) {
                    VideoPlayerActivity.audioTrackDialog.dismiss();
                }
                return;
            case 14:
                {
                    // screenshot
                    VideoView videoView = activity.viewHolder.videoView;
                    // The formatted date is discarded; the file name below uses the epoch
                    // millisecond count instead.
                    DateFormat.format("yyyy-MM-dd_hh:mm:ss", new Date());
                    // The name is "screenshot_" followed by the current millisecond count, so two
                    // clicks in the same millisecond get the same name.
                    String string = "screenshot_" + System.currentTimeMillis();
                    // Each click makes its own single-thread executor; shutdown right after
                    // execute still lets the queued capture finish, after which the thread ends.
                    ExecutorService captureExecutor = Executors.newSingleThreadExecutor();
                    // Task 5 of DispatchRunnable2 gets the activity and the file name and runs off
                    // the main thread.
                    captureExecutor.execute(new DispatchRunnable2(5, activity, string));
                    captureExecutor.shutdown();
                    return;
                }
            default:
                {
                    // Any id without its own case dismisses the error dialog and goes back;
                    // errorDialog must be non-null here or the dismiss call throws.
                    activity.errorDialog.dismiss();
                    activity.onBackPressed();
                    return;
                }
        }
    }
}
