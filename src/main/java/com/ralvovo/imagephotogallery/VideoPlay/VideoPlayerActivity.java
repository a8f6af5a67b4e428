/*
 * Runs a full-screen video player: onCreate binds the layout views into a PlayerLayoutBinding,
 * sets up gesture detectors, insets and a volume-change receiver, and then calls handleIntent.
 * handleIntent reads the "videopath" and "isTrash" extras, rebuilds the static playlist from
 * PendingItems and finds the current item, and initPlayerViews then wires the control listeners
 * and calls setupPlayer. setupPlayer runs initControls and then loadVideo, which checks that the
 * source exists before it starts the VideoView. Two main-thread handlers drive the interface:
 * mainHandler runs the progress updater while isPlaying is true, and hideHandler runs the
 * five-second hide-controls task, which the tap, double-tap and unlock handlers cancel and post
 * again. onTouch routes touches to the scale or gesture detector, giving swipe seeking, swipe
 * volume and brightness, and double-tap skipping, while the unlocked flag blocks these and Back
 * when the screen is locked.
 */
package com.ralvovo.imagephotogallery.VideoPlay;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.FileProvider;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Only_Image_Open_With_Activity_Pho;
import com.ralvovo.imagephotogallery.Adds.Glob_Gallery;
import com.ralvovo.imagephotogallery.MediaAsyncTask;
import com.ralvovo.imagephotogallery.Photo_Gall_Gallery_App;
import com.ralvovo.imagephotogallery.R;
import com.ralvovo.imagephotogallery.DelegatingAction;
import com.ralvovo.imagephotogallery.WindowUtils;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.ralvovo.imagephotogallery.VideoPlayerTask;
import com.ralvovo.imagephotogallery.AnalyticsLogger;
import com.ralvovo.imagephotogallery.LocaleActivityBase;
import com.ralvovo.imagephotogallery.ActivityListenerAdapter;
import com.ralvovo.imagephotogallery.AudioFocusListener;
import com.ralvovo.imagephotogallery.VideoErrorListener;
import com.ralvovo.imagephotogallery.UiUpdateTask;
import com.ralvovo.imagephotogallery.PlayerInfoListener;
import com.ralvovo.imagephotogallery.VideoPlayerClickListener;
import com.ralvovo.imagephotogallery.PreparedListener;
import com.ralvovo.imagephotogallery.PlayerUpdateRunnable;
import com.ralvovo.imagephotogallery.MediaItem2;
import com.ralvovo.imagephotogallery.VideoPlayerSeekBarListener;
import com.ralvovo.imagephotogallery.DialogDismissListener2;
import androidx.viewbinding.ViewBindings;
import com.ralvovo.imagephotogallery.ContentPickerContract;
import com.ralvovo.imagephotogallery.PendingItems;
import com.ralvovo.imagephotogallery.PlayerLayoutBinding;
import com.ralvovo.imagephotogallery.DeviceEventReceiver;
import com.ralvovo.imagephotogallery.PreferenceStore;
import com.ralvovo.imagephotogallery.TouchGestureListener;
import com.ralvovo.imagephotogallery.ZoomScaleListener;
import com.ralvovo.imagephotogallery.GlobalLayoutListener;
import androidx.core.view.ViewCompat;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class VideoPlayerActivity extends LocaleActivityBase
        implements View.OnTouchListener, GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener {

    /**
     * Start position in milliseconds. loadVideo resets it to 1 and seeks there, and
     * updatePlaybackUi subtracts it from the duration for the remaining-time label. It is static,
     * so every instance shares one value.
     */
    public static int seekPosition = 1;
    /**
     * Set to this activity's VideoView in initPlayerViews; being static, it keeps referring to the
     * last initialised player until it is replaced.
     */
    public static VideoView sharedVideoView;
    public static Dialog sharedDialog;
    /**
     * Static reference to the bound subtitle view, assigned in onCreate.
     */
    public static SubtitleTrackView subtitleView;
    /**
     * Class-wide list of MediaItem2 entries that handleIntent clears and refills; each item's
     * description is compared with videoPath and also used as a file path for the title.
     */
    public static final ArrayList playlist = new ArrayList<>();
    public static int playlistIndex = -1;
    /**
     * True from onCreate until onDestroy, and shared by every instance.
     */
    public static boolean isActive = false;
    public static ArrayList pendingPlaylist = new ArrayList<>();
    public GestureDetector gestureDetector;
    /**
     * Brightness on the scale that setBrightness takes, where 85 means full; initControls starts
     * it at 70.
     */
    public int brightnessLevel;
    /**
     * Obtained in handleIntent; initControls and onScroll check it for null before they read
     * stream volumes.
     */
    public AudioManager audioManager;
    public ScaleGestureDetector scaleDetector;
    public int videoIndex;
    public String videoPath;
    public String videoName;
    /**
     * The last task posted by scheduleHideControls, kept so that callers can remove it from
     * hideHandler before they post a new one.
     */
    public VideoPlayerTask hideControlsTask;
    /**
     * Replaced by loadVideo with each load; it runs progressUpdater, and pauseVideo and
     * onBackPressed act only when it is non-null.
     */
    public Handler mainHandler;
    /**
     * Created in handleIntent, so no hide timer can be posted before the first intent is handled.
     */
    public Handler hideHandler;
    public AudioManager volumeManager;
    /**
     * Pixel heights read from the platform's dimension resources in onCreate; each is 0 when the
     * resource is not found.
     */
    public int statusBarHeight;
    public int navigationBarHeight;
    /**
     * Built once in onCreate; nearly every method dereferences it directly, so none of them may
     * run before onCreate has bound the views.
     */
    public PlayerLayoutBinding viewHolder;
    public Dialog errorDialog;
    /**
     * Configuration orientation: 2 for landscape and 1 otherwise, as onConfigurationChanged
     * records it.
     */
    public int lastOrientation;
    public int screenHeight;
    public int screenWidth;
    /**
     * Video frame size in pixels, set by loadVideoDimensions from the first decoded frame;
     * fitVideoToScreen divides the width by the height.
     */
    public int videoHeight;
    public int lastVideoWidth;
    public int videoWidth;
    public int tempIndex;
    public MediaPlayer mediaPlayer;
    public Dialog infoDialog;
    public int resumePosition;
    /**
     * Memoised result of getCacheDirPath; while it is empty, the next call resolves the directory
     * again.
     */
    public String cacheDirPath;
    public ProgressBar progressBar;
    public int pausePosition;
    /**
     * Together with pausePosition, it receives the playback position in onPause.
     */
    public int savedPosition;
    public int videoList;
    public String unusedTag;
    public Dialog settingsDialog;
    public Dialog audioTrackChoiceDialog;
    public Dialog speedDialog;
    /** The audio track list dialog (VideoPlayerClickListener 3 opens it, 13 closes it) and its rows. */
    public static Dialog audioTrackDialog;
    public static final ArrayList audioTrackItems = new ArrayList<>();
    /** The first track query records the track the video started with. */
    public static boolean firstAudioTrackQuery = true;
    public static int defaultAudioTrack;
    public boolean isMuted;
    public boolean isLandscape;
    /** Video height chosen by the crop aspect option. */
    public int cropHeight;
    /**
     * True while the control bars are shown; hideControls and showControls flip it before their
     * posted tasks run.
     */
    public boolean controlsVisible = true;
    /**
     * False while the screen is locked; scrolls, double taps, Back and showing the controls are
     * ignored until unlockScreen sets it again.
     */
    public boolean unlocked = true;
    public float playbackSpeed = 1.0F;
    /**
     * The user's intended play state. onPause and swipe seeking pause the view without clearing
     * it, and onTouch restarts playback on finger-up when it is still true.
     */
    public boolean isPlaying = true;
    /**
     * Taken from the "isTrash" extra; when true, handleIntent plays the single given path and
     * hides the previous and next buttons.
     */
    public boolean isTrash = false;
    public final ArrayList itemList = new ArrayList<>();
    /**
     * Snapshot of playlist taken in initControls; later clears of the static list do not empty it.
     */
    public ArrayList playlistCopy = new ArrayList<>();
    public int selectedTrack = -1;
    public boolean resumeOnStart = false;
    public final AudioFocusListener playbackStateHelper = new AudioFocusListener(this);
    /**
     * Set to "act" in the trash branch of handleIntent; onConfigurationChanged resets the aspect
     * ratio only when this is non-empty and not "wps".
     */
    public String sourceTag = "";
    public boolean isSingleVideoMode = false;
    public boolean hasStatusBarInset = false;
    /**
     * Bottom margin in pixels for the subtitle view while the controls are visible; showControls
     * adds the navigation bar height to it.
     */
    public int controlsBottomMargin = 400;
    /**
     * Side and bottom insets that updateInsetMargins reads to keep the control bars clear of
     * system bars and cutouts.
     */
    public int leftInset = 0;
    public int rightInset = 0;
    public int bottomInset = 0;
    public boolean isRtl = false;
    /**
     * Registered for volume-change broadcasts in onCreate and unregistered in onDestroy; the two
     * calls must stay paired.
     */
    public final DeviceEventReceiver volumeReceiver = new DeviceEventReceiver(this, 4);
    /**
     * When true, the next onBackPressed reports RESULT_OK once and clears the flag.
     */
    public boolean resultSet = false;
    public boolean pendingRefresh = false;
    public boolean controlsEnabled = true;
    public float maxSpeed = 1.0F;
    public Long lastTapTime = 0L;
    /**
     * updatePlaybackUi replaces it with a new instance each time playback is running; the instance
     * stored here is the one that pauses and Back remove from mainHandler.
     */
    public Runnable progressUpdater = new PlayerUpdateRunnable(this, 1);
    /**
     * isSeeking marks a gesture that has started horizontal seeking, and isVerticalScroll one that
     * has started volume or brightness changes; each blocks the other mode until onTouch resets
     * both on finger-up.
     */
    public boolean isSeeking = false;
    public boolean isVerticalScroll = false;
    public boolean isInForeground = true;
    /**
     * Set by initControls once the controls have been prepared for the first time.
     */
    public boolean playerInitialized = false;

    /**
     * Builds <external storage>/Android/data/<package>/cache and creates it when missing,
     * returning null only when creation fails; getCacheDirPath uses it as a fallback.
     */
    public static File getVideoCacheDir(VideoPlayerActivity activity) {
        File externalDir = Environment.getExternalStorageDirectory();
        File dir = new File(new File(new File(new File(externalDir, "Android"), "data"), activity.getPackageName()), "cache");

        if (!dir.exists()) {
            // The .nomedia marker is written only when the folder is newly created, so a folder
            // that already exists is returned without one; a .nomedia file tells media scanners to
            // skip the folder.
            boolean ok = dir.mkdirs();
            if (ok) {
                File noMedia = new File(dir, ".nomedia");
                try {
                    // A failure to create the marker is ignored and the directory is still
                    // returned.
                    noMedia.createNewFile();
                } catch (IOException ignore) {
                }
            } else {
                return null;
            }
        }
        return dir;
    }

    // Formats milliseconds as "HH:MM:SS" when the duration has hours, otherwise "MM:SS".
    public static String formatDuration(long ms) {
        try {
            long hours = TimeUnit.MILLISECONDS.toHours(ms);
            // MINUTES.toSeconds multiplies by 60, so it turns the whole hours into minutes here;
            // for 3,725,000 ms this gives 62 − 60 = 2 minutes.
            long minutes = TimeUnit.MILLISECONDS.toMinutes(ms)
                    - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toHours(ms));
            // Likewise the seconds part is 3725 − 62 × 60 = 5, so the result is "01:02:05"; 65,000
            // ms has no hours and gives "01:05".
            long seconds = TimeUnit.MILLISECONDS.toSeconds(ms)
                    - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(ms));
            if (hours == 0) {
                return String.format("%02d:%02d", minutes, seconds);
            }
            return String.format("%02d:%02d:%02d", hours, minutes, seconds);
        } catch (Exception ignore) {
            return "00:00";
        }
    }

    /**
     * Opens the system chooser to send one video, taking either a local file path or a content Uri
     * string.
     */
    public static void shareVideoFile(Context ctx, String absolutePath) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        // The wildcard type lets any app that accepts shared streams appear in the chooser.
        intent.setType("*/*");
        File file = new File(absolutePath);
        // A content Uri path (a status video) is shared as it is. The authority is the package
        // name plus ".FileProvider" and must match the provider declared for this app.
        // FileProvider throws IllegalArgumentException for a file outside its configured paths.
        Uri contentUri = absolutePath.startsWith("content://") ? Uri.parse(absolutePath)
                : FileProvider.getUriForFile(ctx, ctx.getPackageName() + ".FileProvider", file);
        intent.putExtra(Intent.EXTRA_STREAM, contentUri);
        intent.putExtra(Intent.EXTRA_SUBJECT, ctx.getResources().getString(R.string.app_name));
        // The chooser is started from ctx, so ctx must be able to start activities.
        ctx.startActivity(Intent.createChooser(intent, "share"));
    }

    @Override
    public final void applyLocale(Activity activity, String languageCode) {
        Locale locale = AnalyticsLogger.parseLocale(languageCode);
        Resources res = activity.getResources();
        Configuration config = res.getConfiguration();
        AnalyticsLogger.updateLocale(config, locale, res, config);
    }

    /**
     * Refreshes the seek bar and time labels from the VideoView and then starts or stops the
     * progress updater according to isPlaying; it is called after every play, pause and seek
     * gesture.
     */
    public final void updatePlaybackUi() {
        PlayerLayoutBinding binding = viewHolder;
        VideoView videoView = binding.videoView;
        // Using the duration in milliseconds as the maximum makes the seek bar progress equal to a
        // playback position in milliseconds.
        binding.seekbarVideo.setMax(videoView.getDuration());
        viewHolder.startDuration.setText(formatDuration(videoView.getCurrentPosition()));
        viewHolder.txtCutDuration.setText(viewHolder.startDuration.getText().toString());
        viewHolder.txtTotalDuration.setText(formatDuration(viewHolder.videoView.getDuration()));
        // The remaining-time label shows the duration minus seekPosition: a 90,000 ms video with
        // seekPosition 1 shows 89,999 ms, which formats as "01:29".
        viewHolder.totalDuration.setText(getString(R.string.arg_end_time,
                formatDuration(viewHolder.videoView.getDuration() - seekPosition)));
        if (isPlaying) {
            // A new updater is created and stored each time, so progressUpdater always holds the
            // most recently posted one; it is posted with no delay.
            Runnable updater = progressUpdater = new PlayerUpdateRunnable(this, 2);
            Handler handler = mainHandler;
            if (handler != null) {
                handler.postDelayed(updater, 0L);
            }
        } else {
            Handler handler = mainHandler;
            if (handler != null) {
                Runnable updater = progressUpdater;
                if (updater != null) {
                    handler.removeCallbacks(updater);
                    // Passing null clears every callback and message queued on mainHandler, not
                    // only the progress updater.
                    handler.removeCallbacksAndMessages(null);
                }
            }
        }
        // The seek bar listener is attached again on every refresh.
        viewHolder.seekbarVideo.setOnSeekBarChangeListener(new VideoPlayerSeekBarListener(this, 0));
    }

    // Hides the controls after five seconds.
    public final void scheduleHideControls() {
        // Each caller in this class removes the stored task from hideHandler before calling this,
        // so the five seconds restart from the latest interaction. With hideHandler still null,
        // nothing is posted but the field is still replaced.
        VideoPlayerTask task = hideControlsTask = new VideoPlayerTask(this, 3);
        Handler handler = hideHandler;
        if (handler != null) {
            handler.postDelayed(task, 5000L);
        }
    }

    /**
     * Starts playback of videoPath at seekPosition once the source is known to exist, then
     * attaches error and info listeners and runs MediaAsyncTask on the path; an unavailable source
     * makes it return silently, with no listener set and no dialog.
     */
    public final void loadVideo() {
        Photo_Gall_Gallery_App.analytics.logEvent(new Bundle(), "VideoPlayerAct_SetPlayerVideos");
        // A new main-thread handler is created for each load; updatePlaybackUi posts to it and
        // pauseVideo removes from it.
        mainHandler = new Handler(Looper.getMainLooper());
        seekPosition = 1;
        String path = videoPath;
        // A content Uri counts as available only when a query on it returns a cursor with at least
        // one row.
        if (path != null && path.startsWith("content://")) {
            boolean available = true;
            Uri uri = Uri.parse(path);
            // try-with-resources closes the cursor; a null cursor or any query exception marks the
            // source unavailable.
            try (Cursor cursor = getContentResolver().query(uri, null, null, null, null)) {
                if (cursor == null || cursor.getCount() <= 0) {
                    available = false;
                }
            } catch (Exception e) {
                available = false;
            }
            if (!available) {
                return;
            }
        } else if (!new File(videoPath).exists()) {
            return;
        }
        viewHolder.videoView.setOnPreparedListener(new PreparedListener(this, 3));
        try {
            // Nothing is started while the activity is finishing, although the listeners below are
            // still attached.
            if (!isFinishing()) {
                viewHolder.videoView.setVideoURI(Uri.parse(videoPath));
                viewHolder.videoView.requestFocus();
                // VideoView keeps a seek requested before the video is prepared and applies it
                // once preparation completes, so seeking right after setVideoURI is valid.
                viewHolder.videoView.seekTo(seekPosition);
                viewHolder.videoView.start();
            }
        } catch (Exception e) {
            Dialog dialog = errorDialog;
            if (dialog != null && !dialog.isShowing() && !isFinishing()) {
                errorDialog.show();
            }
        }
        viewHolder.videoView.setOnErrorListener(new VideoErrorListener(this));
        viewHolder.videoView.setOnInfoListener(new PlayerInfoListener(this));
        new MediaAsyncTask(this, videoPath).execute(new Void[0]);
    }

    /**
     * Closes whichever of the error, info, shared and settings dialogs are currently showing; null
     * or hidden dialogs are skipped.
     */
    public final void dismissDialogs() {
        Dialog dialog = errorDialog;
        if (dialog != null && dialog.isShowing()) {
            errorDialog.dismiss();
        }
        Dialog info = infoDialog;
        if (info != null && info.isShowing()) {
            infoDialog.dismiss();
        }
        Dialog shared = sharedDialog;
        if (shared != null && shared.isShowing()) {
            sharedDialog.dismiss();
        }
        Dialog settings = settingsDialog;
        if (settings != null && settings.isShowing()) {
            settingsDialog.dismiss();
        }
    }

    /**
     * Resets the control bar for a newly loaded video: title, play state, hide timer, playlist
     * snapshot, brightness and volume bars. setupPlayer runs it before loadVideo.
     */
    public final void initControls() {
        lastOrientation = getResources().getConfiguration().orientation;
        viewHolder.nameTitle.setText(videoName);
        if (!isPlaying) {
            // When the player is paused, a programmatic tap on the play/pause button runs that
            // button's listener, which initPlayerViews attaches before setupPlayer calls this
            // method.
            viewHolder.playpauseIc.performClick();
        }
        playerInitialized = true;
        Handler handler = hideHandler;
        if (handler != null) {
            VideoPlayerTask task = hideControlsTask;
            if (task != null) {
                handler.removeCallbacks(task);
            }
        }
        // A new list is allocated on each call, and it stays empty when the static playlist is
        // empty.
        playlistCopy = new ArrayList<>();
        ArrayList items = playlist;
        if (items != null && !items.isEmpty()) {
            playlistCopy.addAll(items);
        }
        scheduleHideControls();
        // 70 on the 0..85 scale gives a window brightness of about 0.82 once setBrightness applies
        // it.
        brightnessLevel = 70;
        // The listener is attached before the first setBrightness call, so later bar changes go
        // through it.
        viewHolder.seekbarBrightness.setOnSeekBarChangeListener(new VideoPlayerSeekBarListener(this, 1));
        setBrightness(brightnessLevel);
        try {
            AudioManager manager = audioManager;
            if (manager != null) {
                // Stream 3 is AudioManager.STREAM_MUSIC; the volume bar's range and position
                // mirror that stream's maximum and current index.
                viewHolder.seekbarVolume.setMax(manager.getStreamMaxVolume(3));
                viewHolder.seekbarVolume.setProgress(audioManager.getStreamVolume(3));
                viewHolder.seekbarVolume.setOnSeekBarChangeListener(new VideoPlayerSeekBarListener(this, 2));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resolves the cache directory once and memoises it: the app's external cache when storage is
     * mounted, then getVideoCacheDir, then the internal cache, and last a fixed /data/data path.
     * Any Throwable leaves cacheDirPath unchanged, so the method can return null.
     */
    public final String getCacheDirPath() {
        if (TextUtils.isEmpty(cacheDirPath)) {
            try {
                File cacheDir;
                // "mounted" is the value of Environment.MEDIA_MOUNTED.
                if (Environment.getExternalStorageState().equals("mounted")) {
                    cacheDir = getExternalCacheDir();
                    if (cacheDir == null || !cacheDir.exists()) {
                        cacheDir = getVideoCacheDir(this);
                    }
                } else {
                    cacheDir = null;
                }
                if (cacheDir == null) {
                    cacheDir = getCacheDir();
                    if (!cacheDir.exists()) {
                        // This fixed path is used only when getCacheDir reports a directory that
                        // does not exist.
                        cacheDir = new File("/data/data/" + getPackageName() + "/cache");
                    }
                }
                cacheDirPath = cacheDir.getAbsolutePath();
            } catch (Throwable ignore) {
            }
        }
        return cacheDirPath;
    }

    // Reads the first frame to pick the screen orientation from the video size.
    public final void loadVideoDimensions() {
        String path = videoPath;
        if (path != null && !path.isEmpty()) {
            try {
                // Only existing local files are measured; content Uris and missing files lead to
                // onBackPressed, which closes the screen only while it is unlocked.
                if (new File(videoPath).exists() && !videoPath.startsWith("content://")) {
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    retriever.setDataSource(videoPath);
                    Bitmap frame = retriever.getFrameAtTime();
                    // With no decodable frame the method returns without requesting an
                    // orientation, and the progress indicator stays visible.
                    if (frame != null) {
                        videoWidth = frame.getWidth();
                        int height = videoHeight = frame.getHeight();
                        // A 1920×1080 frame requests landscape; a 720×1280 one requests portrait.
                        setOrientationForSize(videoWidth, height);
                        lastOrientation = getResources().getConfiguration().orientation;
                        viewHolder.progress.setVisibility(View.GONE);
                        return;
                    }
                    return;
                }
                onBackPressed();
            } catch (Exception e) {
                // Retriever and orientation errors are only printed, so playback setup continues.
                e.printStackTrace();
            }
        }
    }

    /**
     * Hides the control bars unless the info, shared or settings dialog is showing; in that case
     * neither the flag nor the subtitle margin changes.
     */
    public final void hideControls() {
        Dialog info = infoDialog;
        if (info == null || !info.isShowing()) {
            Dialog shared = sharedDialog;
            if (shared == null || !shared.isShowing()) {
                Dialog settings = settingsDialog;
                if (settings == null || !settings.isShowing()) {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewHolder.tvsubtitle.getLayoutParams();
                    // With the controls gone, the subtitles drop to 50 px above the bottom edge.
                    layoutParams.setMargins(0, 0, 0, 50);
                    viewHolder.tvsubtitle.setLayoutParams(layoutParams);
                    controlsVisible = false;
                    // The flag is already false when the posted task runs on the main looper.
                    new Handler(Looper.getMainLooper()).post(new VideoPlayerTask(this, 6));
                }
            }
        }
    }

    /**
     * The icon change, the pause and the updater removal happen only when both mainHandler and
     * progressUpdater exist; isPlaying is cleared in every case.
     */
    public final void pauseVideo() {
        Handler handler = mainHandler;
        if (handler != null) {
            Runnable updater = progressUpdater;
            if (updater != null) {
                viewHolder.playpauseIc.setImageResource(R.drawable.ic_play_play_gallery);
                viewHolder.videoView.pause();
                handler.removeCallbacks(updater);
            }
        }
        isPlaying = false;
    }

    public final void showControls() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewHolder.tvsubtitle.getLayoutParams();
        // The subtitles rise above the control bar: with the default margin of 400 and a 126 px
        // navigation bar, the bottom margin becomes 526 px.
        layoutParams.setMargins(0, 0, 0, controlsBottomMargin + navigationBarHeight);
        viewHolder.tvsubtitle.setLayoutParams(layoutParams);
        controlsVisible = true;
        new Handler(Looper.getMainLooper()).post(new VideoPlayerTask(this, 7));
    }

    /**
     * Runs initControls and then loadVideo; an exception from either opens the error dialog unless
     * it is already showing or the activity is finishing.
     */
    public final void setupPlayer() {
        AnalyticsLogger.logEvent(Photo_Gall_Gallery_App.analytics, "VideoPlayerAct_Set_Player");
        try {
            initControls();
            loadVideo();
        } catch (Exception e) {
            Dialog dialog = errorDialog;
            if (dialog != null && !dialog.isShowing() && !isFinishing()) {
                errorDialog.show();
            }
        }
    }

    /**
     * Measures the display, builds the error dialog, wires every control listener and then calls
     * setupPlayer; handleIntent calls it once the current video is known.
     */
    public final void initPlayerViews() {
        lastOrientation = getResources().getConfiguration().orientation;
        DisplayMetrics metrics = new DisplayMetrics();
        // Display metrics give the current screen size in pixels, so the two fields depend on the
        // orientation at the time of the call.
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenHeight = metrics.heightPixels;
        screenWidth = metrics.widthPixels;
        sharedVideoView = viewHolder.videoView;
        // Each newly initialised player starts with the "default" size preference.
        Glob_Gallery.setPlayerSizePreference("default", this);
        (errorDialog = new Dialog(this, R.style.BottomSheetDialog22)).setContentView(R.layout.photo_fg_dialog_crupt);
        errorDialog.setCancelable(true);
        errorDialog.setCanceledOnTouchOutside(true);
        if (errorDialog.getWindow() != null) {
            // Gravity 17 centres the dialog, and the layout values -1 and -2 make it full width
            // with its height wrapping the content.
            errorDialog.getWindow().setGravity(17);
            errorDialog.getWindow().setLayout(-1, -2);
            WindowUtils.setWindowColor(0, errorDialog.getWindow());
        }
        TextView doneButton = (TextView) errorDialog.findViewById(R.id.tv_done_cc);
        errorDialog.setOnDismissListener(new DialogDismissListener2(this, 1));
        // The buttons all share one listener class; the number passed with this activity is the
        // only thing that differs between them.
        doneButton.setOnClickListener(new VideoPlayerClickListener(this, 15));
        viewHolder.playpauseIc.setOnClickListener(new VideoPlayerClickListener(this, 0));
        viewHolder.volumeBtn.setOnClickListener(new VideoPlayerClickListener(this, 1));
        viewHolder.shareBtn.setOnClickListener(new VideoPlayerClickListener(this, 2));
        viewHolder.subtitleIc.setOnClickListener(new VideoPlayerClickListener(this, 3));
        viewHolder.forwardIc.setOnClickListener(new VideoPlayerClickListener(this, 4));
        viewHolder.backwardIc.setOnClickListener(new VideoPlayerClickListener(this, 5));
        viewHolder.unlockBtn.setOnClickListener(new VideoPlayerClickListener(this, 6));
        viewHolder.lockBtn.setOnClickListener(new VideoPlayerClickListener(this, 7));
        viewHolder.videoView.setOnCompletionListener(new ActivityListenerAdapter(this, 3));
        viewHolder.orientionIc.setOnClickListener(new VideoPlayerClickListener(this, 8));
        viewHolder.ratioIc.setOnClickListener(new VideoPlayerClickListener(this, 9));
        viewHolder.speedLout.setOnClickListener(new VideoPlayerClickListener(this, 10));
        viewHolder.audioIc.setOnClickListener(new VideoPlayerClickListener(this, 11));
        // setupPlayer runs only after every listener is attached, so the performClick in
        // initControls reaches the play/pause listener.
        setupPlayer();
        // The progress indicator is hidden here even when loadVideo returned early because the
        // source was unavailable.
        viewHolder.progress.setVisibility(View.GONE);
        viewHolder.cameraIc.setOnClickListener(new VideoPlayerClickListener(this, 14));
    }

    /**
     * Reads the launch intent, rebuilds the playlist, chooses the current item and starts it
     * through initPlayerViews; onNewIntent, onActivityResult and onRequestPermissionsResult run it
     * again.
     */
    public final void handleIntent() {
        hideHandler = new Handler(Looper.getMainLooper());
        // "audio" is the value of Context.AUDIO_SERVICE.
        audioManager = (AudioManager) getSystemService("audio");
        int index = 0;
        isSingleVideoMode = false;
        videoPath = getIntent().getStringExtra("videopath");
        // Without an "isTrash" extra, the flag keeps its current value instead of reverting to
        // false.
        isTrash = getIntent().getBooleanExtra("isTrash", isTrash);
        // The static playlist is refilled from the pending items on every call (onNewIntent,
        // onActivityResult and onRequestPermissionsResult included), so no earlier list stays in it.
        List items = PendingItems.items;
        // A null pending list is treated as empty.
        if (items == null) {
            items = new ArrayList<>();
        }
        boolean empty = items.isEmpty();
        ArrayList list = playlist;
        list.clear();
        if (!empty) {
            list.addAll(items);
        }
        if (isTrash) {
            viewHolder.backwardIc.setVisibility(View.GONE);
            viewHolder.forwardIc.setVisibility(View.GONE);
            isSingleVideoMode = true;
            // Content Uris get their display name from
            // Only_Image_Open_With_Activity_Pho.getFileName, and plain paths use the last path
            // segment.
            videoName = videoPath.startsWith("content://") ? Only_Image_Open_With_Activity_Pho.getFileName(this, Uri.parse(videoPath))
                    : new File(videoPath).getName();
            videoIndex = 0;
            seekPosition = 1;
            sourceTag = "act";
            initPlayerViews();
        } else if (isSingleVideoMode) {
            initPlayerViews();
        } else {
            if (list != null && !list.isEmpty()) {
                // Finds the first item whose description equals videoPath; videoPath must be
                // non-null here because equals is called on it.
                for (; index < list.size(); index++) {
                    if (videoPath.equals(((MediaItem2) list.get(index)).description)) {
                        // With no match, videoIndex keeps its earlier value, which is 0 on a first
                        // launch.
                        videoIndex = index;
                        break;
                    }
                }
                int current = videoIndex;
                // The bounds check skips initialisation when the kept index no longer fits a
                // shorter list.
                if (current >= 0 && current < list.size()) {
                    videoName = new File(((MediaItem2) list.get(videoIndex)).description).getName();
                    initPlayerViews();
                }
                return;
            }
            // An empty playlist outside trash mode closes the screen.
            finish();
        }
    }

    // Keeps the top bar below the status bar and the bottom bar clear of the navigation bar.
    public final void updateInsetMargins() {
        boolean landscape = getResources().getConfiguration().orientation == 2;
        RelativeLayout.LayoutParams topParams = (RelativeLayout.LayoutParams) viewHolder.llTopView.getLayoutParams();
        // The top bar always sits below the status bar, whatever the orientation.
        topParams.setMargins(0, statusBarHeight, 0, 0);
        RelativeLayout.LayoutParams bottomParams = (RelativeLayout.LayoutParams) viewHolder.bootmview.getLayoutParams();
        // All bottom-bar margins are cleared first, so values from the other orientation do not
        // linger.
        bottomParams.setMargins(0, 0, 0, 0);
        if (landscape) {
            // In landscape the larger side inset is used: left 0 and right 132 give a 132 px
            // margin on the right of both bars, or on the left when isRtl is true.
            int max = Math.max(leftInset, rightInset);
            if (isRtl) {
                topParams.leftMargin = max;
                bottomParams.leftMargin = max;
            } else {
                topParams.rightMargin = max;
                bottomParams.rightMargin = max;
            }
        } else {
            // In portrait only the bottom bar moves, by the larger of the bottom inset and the
            // navigation bar height.
            bottomParams.bottomMargin = Math.max(bottomInset, navigationBarHeight);
        }
        viewHolder.llTopView.setLayoutParams(topParams);
        viewHolder.bootmview.setLayoutParams(bottomParams);
    }

    /**
     * Scales the video to fit the screen, restores the ratio icon and stores "default" as the size
     * preference, returning the player to its standard fit.
     */
    public final void resetAspectRatio() {
        fitVideoToScreen(viewHolder.videoView.getLayoutParams());
        viewHolder.ratioIc.setImageResource(R.drawable.ic_ratio_1_gallery);
        Glob_Gallery.setPlayerSizePreference("default", this);
    }

    /**
     * Requests orientation 6 (sensor landscape) for frames wider than they are tall and 7 (sensor
     * portrait) otherwise, so a square frame gets portrait; a VideoPlayerTask is posted
     * afterwards.
     */
    public final void setOrientationForSize(int width, int height) {
        if (ViewConfiguration.get(this).hasPermanentMenuKey()) {
            if (width > height) {
                setRequestedOrientation(6);
            } else {
                setRequestedOrientation(7);
            }
        } else if (width > height) {
            setRequestedOrientation(6);
        } else {
            setRequestedOrientation(7);
        }
        new Handler(Looper.getMainLooper()).post(new VideoPlayerTask(this, 1));
    }

    // Maps a 0..85 level to the window brightness range 0..1.
    public final void setBrightness(float level) {
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // The factor is 1/85: level 70 gives about 0.82, 85 gives 1.0, levels above 85 are clamped
        // to 1.0 and negative levels to 0.
        float brightness = level * 0.011764706F;
        if (brightness < 0.0F) {
            brightness = 0.0F;
        }
        attributes.screenBrightness = brightness > 1.0F ? 1.0F : brightness;
        getWindow().setAttributes(attributes);
    }

    /**
     * Letterboxes the video inside the current display: the side that limits the fit fills the
     * screen and the other is scaled to keep the video's aspect ratio.
     */
    public final void fitVideoToScreen(ViewGroup.LayoutParams params) {
        // Float division never throws: a zero videoHeight yields Infinity (height becomes 0 in the
        // first branch) or NaN for 0/0 (width becomes 0 in the second).
        float videoRatio = (float) videoWidth / videoHeight;
        int width = getWindowManager().getDefaultDisplay().getWidth();
        int height = getWindowManager().getDefaultDisplay().getHeight();
        float screenW = width;
        float screenH = height;
        // A 1920×1080 video (ratio 1.78) on a 1080×2340 portrait screen (ratio 0.46) takes the
        // first branch: width 1080 and height 607.
        if (videoRatio > screenW / screenH) {
            params.width = width;
            params.height = (int) (screenW / videoRatio);
        } else {
            params.width = (int) (screenH * videoRatio);
            params.height = height;
        }
        viewHolder.videoView.setLayoutParams(params);
    }

    /**
     * Locks the screen: the controls are hidden and only the unlock button stays visible. A second
     * call while locked does nothing.
     */
    public void handleLockScreenClick(View view) {
        if (unlocked) {
            unlocked = false;
            hideControls();
            viewHolder.unlockBtn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 always reloads, while request 2296 reloads only on API 30 and later once
        // all-files access has been granted.
        if (requestCode == 100) {
            handleIntent();
        }
        if (requestCode == 2296 && Build.VERSION.SDK_INT >= 30 && Environment.isExternalStorageManager()) {
            handleIntent();
        }
    }

    @Override
    public final void onBackPressed() {
        AnalyticsLogger.logEvent(Photo_Gall_Gallery_App.analytics, "VideoPlayerAct_onBack");
        if (unlocked) {
            isSingleVideoMode = false;
            String language = Photo_Gall_Gallery_App.preferenceStore.getLanguage();
            if (!language.isEmpty()) {
                applyLocale(this, language);
            }
            if (resultSet) {
                resultSet = false;
                // -1 is RESULT_OK, sent only once per set flag.
                setResult(-1);
            }
            Handler handler = mainHandler;
            // Playback is stopped only when mainHandler and progressUpdater both exist; any error
            // while stopping is ignored so that finish still runs.
            if (handler != null) {
                Runnable updater = progressUpdater;
                if (updater != null) {
                    try {
                        handler.removeCallbacks(updater);
                        mainHandler.removeCallbacksAndMessages(null);
                        viewHolder.videoView.stopPlayback();
                    } catch (Exception ignore) {
                    }
                }
            }
            finish();
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // 2 is Configuration.ORIENTATION_LANDSCAPE; every other value is recorded as portrait.
        if (configuration.orientation == 2) {
            lastOrientation = 2;
        } else {
            lastOrientation = 1;
        }
        String tag = sourceTag;
        // An empty tag or "wps" keeps the current aspect ratio across the rotation.
        if (tag != null && !tag.isEmpty() && !sourceTag.equals("wps")) {
            resetAspectRatio();
        }
        new Handler(Looper.getMainLooper()).post(new VideoPlayerTask(this, 5));
        String language = Photo_Gall_Gallery_App.preferenceStore.getLanguage();
        if (!language.isEmpty()) {
            applyLocale(this, language);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().setStatusBarColor(getResources().getColor(android.R.color.transparent));
        getWindow().setNavigationBarColor(getResources().getColor(R.color.trans_black));
        // Feature 1 is FEATURE_NO_TITLE; window features must be requested before setContentView,
        // which is called further down.
        requestWindowFeature(1);
        getWindow().getDecorView().setSystemUiVisibility(1792);
        View view = getLayoutInflater().inflate(R.layout.activity_video_player_actitity, null, false);
        // Binds every required view; the id of the first missing one is reported below.
        int missingId = R.id.audio_ic;
        ImageView audioIc = (ImageView) ViewBindings.findChildViewById(view, R.id.audio_ic);
        if (audioIc != null) {
            missingId = R.id.back_image;
            ImageView backImage = (ImageView) ViewBindings.findChildViewById(view, R.id.back_image);
            if (backImage != null) {
                missingId = R.id.backward_ic;
                ImageView backwardIc = (ImageView) ViewBindings.findChildViewById(view, R.id.backward_ic);
                if (backwardIc != null) {
                    missingId = R.id.bootmview;
                    LinearLayout bootmview = (LinearLayout) ViewBindings.findChildViewById(view, R.id.bootmview);
                    if (bootmview != null) {
                        missingId = R.id.buttonview;
                        if (ViewBindings.findChildViewById(view, R.id.buttonview) != null) {
                            missingId = R.id.camera_ic;
                            ImageView cameraIc = (ImageView) ViewBindings.findChildViewById(view, R.id.camera_ic);
                            if (cameraIc != null) {
                                missingId = R.id.forward_ic;
                                ImageView forwardIc = (ImageView) ViewBindings.findChildViewById(view, R.id.forward_ic);
                                if (forwardIc != null) {
                                    missingId = R.id.fram_main;
                                    FrameLayout framMain = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fram_main);
                                    if (framMain != null) {
                                        missingId = R.id.fsDecre;
                                        AppCompatTextView fsDecre = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.fsDecre);
                                        if (fsDecre != null) {
                                            missingId = R.id.fsIncre;
                                            AppCompatTextView fsIncre = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.fsIncre);
                                            if (fsIncre != null) {
                                                missingId = R.id.ll_Brightness;
                                                LinearLayout llBrightness = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_Brightness);
                                                if (llBrightness != null) {
                                                    missingId = R.id.ll_duration;
                                                    LinearLayout llDuration = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_duration);
                                                    if (llDuration != null) {
                                                        missingId = R.id.ll_Sound;
                                                        LinearLayout llSound = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_Sound);
                                                        if (llSound != null) {
                                                            missingId = R.id.ll_top_view;
                                                            LinearLayout llTopView = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_top_view);
                                                            if (llTopView != null) {
                                                                missingId = R.id.lock_btn;
                                                                ImageView lockBtn = (ImageView) ViewBindings.findChildViewById(view, R.id.lock_btn);
                                                                if (lockBtn != null) {
                                                                    // The inflated root is cast directly, so the
                                                                    // layout's root element must be a RelativeLayout.
                                                                    RelativeLayout root = (RelativeLayout) view;
                                                                    missingId = R.id.menubuttons;
                                                                    if (ViewBindings.findChildViewById(view, R.id.menubuttons) != null) {
                                                                        missingId = R.id.name_title;
                                                                        TextView nameTitle = (TextView) ViewBindings.findChildViewById(view, R.id.name_title);
                                                                        if (nameTitle != null) {
                                                                            missingId = R.id.oriention_ic;
                                                                            ImageView orientionIc = (ImageView) ViewBindings.findChildViewById(view, R.id.oriention_ic);
                                                                            if (orientionIc != null) {
                                                                                missingId = R.id.playpause_ic;
                                                                                ImageView playpauseIc = (ImageView) ViewBindings.findChildViewById(view, R.id.playpause_ic);
                                                                                if (playpauseIc != null) {
                                                                                    missingId = R.id.progress;
                                                                                    ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress);
                                                                                    if (progress != null) {
                                                                                        missingId = R.id.ratio_ic;
                                                                                        ImageView ratioIc = (ImageView) ViewBindings.findChildViewById(view, R.id.ratio_ic);
                                                                                        if (ratioIc != null) {
                                                                                            missingId = R.id.seekbar_brightness;
                                                                                            SeekBar seekbarBrightness = (SeekBar) ViewBindings.findChildViewById(view, R.id.seekbar_brightness);
                                                                                            if (seekbarBrightness != null) {
                                                                                                missingId = R.id.seekbar_video;
                                                                                                AppCompatSeekBar seekbarVideo = (AppCompatSeekBar) ViewBindings.findChildViewById(view, R.id.seekbar_video);
                                                                                                if (seekbarVideo != null) {
                                                                                                missingId = R.id.seekbar_volume;
                                                                                                SeekBar seekbarVolume = (SeekBar) ViewBindings.findChildViewById(view, R.id.seekbar_volume);
                                                                                                if (seekbarVolume != null) {
                                                                                                missingId = R.id.seekview;
                                                                                                if (ViewBindings.findChildViewById(view, R.id.seekview) != null) {
                                                                                                missingId = R.id.share_btn;
                                                                                                ImageView shareBtn = (ImageView) ViewBindings.findChildViewById(view, R.id.share_btn);
                                                                                                if (shareBtn != null) {
                                                                                                missingId = R.id.speed_btn;
                                                                                                TextView speedBtn = (TextView) ViewBindings.findChildViewById(view, R.id.speed_btn);
                                                                                                if (speedBtn != null) {
                                                                                                missingId = R.id.speed_lout;
                                                                                                LinearLayout speedLout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.speed_lout);
                                                                                                if (speedLout != null) {
                                                                                                missingId = R.id.start_duration;
                                                                                                TextView startDuration = (TextView) ViewBindings.findChildViewById(view, R.id.start_duration);
                                                                                                if (startDuration != null) {
                                                                                                missingId = R.id.subtitle_ic;
                                                                                                ImageView subtitleIc = (ImageView) ViewBindings.findChildViewById(view, R.id.subtitle_ic);
                                                                                                if (subtitleIc != null) {
                                                                                                missingId = R.id.topbar_view;
                                                                                                if (ViewBindings.findChildViewById(view, R.id.topbar_view) != null) {
                                                                                                missingId = R.id.total_duration;
                                                                                                TextView totalDuration = (TextView) ViewBindings.findChildViewById(view, R.id.total_duration);
                                                                                                if (totalDuration != null) {
                                                                                                missingId = R.id.tvsubtitle;
                                                                                                SubtitleTrackView tvsubtitle = (SubtitleTrackView) ViewBindings.findChildViewById(view, R.id.tvsubtitle);
                                                                                                if (tvsubtitle != null) {
                                                                                                missingId = R.id.txt_brightness;
                                                                                                TextView txtBrightness = (TextView) ViewBindings.findChildViewById(view, R.id.txt_brightness);
                                                                                                if (txtBrightness != null) {
                                                                                                missingId = R.id.txt_cut_duration;
                                                                                                TextView txtCutDuration = (TextView) ViewBindings.findChildViewById(view, R.id.txt_cut_duration);
                                                                                                if (txtCutDuration != null) {
                                                                                                missingId = R.id.txt_total_duration;
                                                                                                TextView txtTotalDuration = (TextView) ViewBindings.findChildViewById(view, R.id.txt_total_duration);
                                                                                                if (txtTotalDuration != null) {
                                                                                                missingId = R.id.txt_volume;
                                                                                                TextView txtVolume = (TextView) ViewBindings.findChildViewById(view, R.id.txt_volume);
                                                                                                if (txtVolume != null) {
                                                                                                missingId = R.id.unlock_btn;
                                                                                                ImageView unlockBtn = (ImageView) ViewBindings.findChildViewById(view, R.id.unlock_btn);
                                                                                                if (unlockBtn != null) {
                                                                                                missingId = R.id.video_view;
                                                                                                VideoView videoView = (VideoView) ViewBindings.findChildViewById(view, R.id.video_view);
                                                                                                if (videoView != null) {
                                                                                                missingId = R.id.volume_btn;
                                                                                                ImageView volumeBtn = (ImageView) ViewBindings.findChildViewById(view, R.id.volume_btn);
                                                                                                if (volumeBtn != null) {
                                                                                                // The binding is built only after every lookup above
                                                                                                // has succeeded, so none of its views is null.
                                                                                                viewHolder = new PlayerLayoutBinding(root, audioIc, backImage,
                                                                                                        backwardIc, bootmview, cameraIc, forwardIc, framMain,
                                                                                                        fsDecre, fsIncre, llBrightness, llDuration, llSound,
                                                                                                        llTopView, lockBtn, nameTitle, orientionIc, playpauseIc,
                                                                                                        progress, ratioIc, seekbarBrightness, seekbarVideo,
                                                                                                        seekbarVolume, shareBtn, speedBtn, speedLout,
                                                                                                        startDuration, subtitleIc, totalDuration, tvsubtitle,
                                                                                                        txtBrightness, txtCutDuration, txtTotalDuration,
                                                                                                        txtVolume, unlockBtn, videoView, volumeBtn);
                                                                                                setContentView(root);
                                                                                                // The insets listener is installed only on API 29
                                                                                                // and later.
                                                                                                if (Build.VERSION.SDK_INT >= 29) {
                                                                                                    RelativeLayout rootLayout = viewHolder.root;
                                                                                                    DelegatingAction insetsListener = new DelegatingAction(this, 16);
                                                                                                    ViewCompat.setOnApplyWindowInsetsListener(rootLayout, insetsListener);
                                                                                                }
                                                                                                // GestureDetector also registers the activity for
                                                                                                // double-tap callbacks because the activity
                                                                                                // implements OnDoubleTapListener.
                                                                                                gestureDetector = new GestureDetector(this, this);
                                                                                                scaleDetector = new ScaleGestureDetector(this, new ZoomScaleListener(this, 1));
                                                                                                isActive = true;
                                                                                                hasStatusBarInset = true;
                                                                                                // The system dimension is looked up by name; an id
                                                                                                // of 0 means it is not defined, and the height then
                                                                                                // stays 0.
                                                                                                int statusBarId = getResources().getIdentifier("status_bar_height", "dimen", "android");
                                                                                                statusBarHeight = statusBarId > 0 ? getResources().getDimensionPixelSize(statusBarId) : 0;
                                                                                                int navigationBarId = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
                                                                                                navigationBarHeight = navigationBarId > 0 ? getResources().getDimensionPixelSize(navigationBarId) : 0;
                                                                                                registerForActivityResult(new ContentPickerContract(2), result -> { });
                                                                                                PlayerLayoutBinding binding = viewHolder;
                                                                                                subtitleView = binding.tvsubtitle;
                                                                                                TouchGestureListener touchListener = new TouchGestureListener(this, 3);
                                                                                                binding.framMain.setOnTouchListener(touchListener);
                                                                                                // Flag 128 is FLAG_KEEP_SCREEN_ON, so the display
                                                                                                // stays awake while this window is shown.
                                                                                                getWindow().addFlags(128);
                                                                                                RelativeLayout.LayoutParams topParams = (RelativeLayout.LayoutParams) viewHolder.llTopView.getLayoutParams();
                                                                                                topParams.setMargins(0, statusBarHeight, 0, 0);
                                                                                                viewHolder.llTopView.setLayoutParams(topParams);
                                                                                                RelativeLayout.LayoutParams bottomParams = (RelativeLayout.LayoutParams) viewHolder.bootmview.getLayoutParams();
                                                                                                // Before any insets arrive, the bottom bar is lifted
                                                                                                // by the navigation bar height.
                                                                                                bottomParams.setMargins(0, 0, 0, navigationBarHeight);
                                                                                                viewHolder.bootmview.setLayoutParams(bottomParams);
                                                                                                new Handler().postDelayed(new PlayerUpdateRunnable(this, 0), 200L);
                                                                                                findViewById(R.id.back_image).setOnClickListener(new VideoPlayerClickListener(this, 12));
                                                                                                viewHolder.bootmview.getViewTreeObserver()
                                                                                                        .addOnGlobalLayoutListener(new GlobalLayoutListener(this, 5));
                                                                                                IntentFilter filter = new IntentFilter("android.media.VOLUME_CHANGED_ACTION");
                                                                                                // Volume changes made by hardware keys reach
                                                                                                // volumeReceiver; onDestroy unregisters it.
                                                                                                registerReceiver(volumeReceiver, filter);
                                                                                                Photo_Gall_Gallery_App.analytics.logEvent(new Bundle(), "VideoPlayerAct_onCreate");
                                                                                                new Handler(Looper.getMainLooper()).post(new VideoPlayerTask(this, 4));
                                                                                                // handleIntent runs last, once the binding, the
                                                                                                // detectors and the receiver are ready.
                                                                                                handleIntent();
                                                                                                return;
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reaching this point means a lookup failed; the exception names the first missing view
        // id.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        AnalyticsLogger.logEvent(Photo_Gall_Gallery_App.analytics, "VideoPlayerAct_onDestroy");
        unregisterReceiver(volumeReceiver);
        isSingleVideoMode = false;
        isActive = false;
        finish();
    }

    // Double tap on the outer sides seeks by ten seconds, near the middle toggles playback.
    @Override
    public final boolean onDoubleTap(MotionEvent event) {
        AnalyticsLogger.logEvent(Photo_Gall_Gallery_App.analytics, "VideoPlayerAct_onDoubleTap");
        if (unlocked) {
            // On a 1080 px wide screen the centre is 540: x above 740 skips forward, x below 340
            // skips back, and the band between toggles playback.
            float center = getResources().getDisplayMetrics().widthPixels / 2.0F;
            if (event.getX() > center) {
                if (event.getX() > center + 200.0F) {
                    VideoView videoView = viewHolder.videoView;
                    // The forward seek adds 10,000 ms to the current position; a runnable posted
                    // 500 ms later follows up after the seek indicator is shown.
                    videoView.seekTo(videoView.getCurrentPosition() + 10000);
                    viewHolder.fsIncre.setVisibility(View.VISIBLE);
                    new Handler(Looper.getMainLooper()).postDelayed(new PlayerUpdateRunnable(this, 3), 500L);
                } else if (isPlaying) {
                    viewHolder.videoView.pause();
                    viewHolder.playpauseIc.setImageResource(R.drawable.ic_play_play_gallery);
                    isPlaying = false;
                    updatePlaybackUi();
                } else {
                    viewHolder.videoView.start();
                    viewHolder.playpauseIc.setImageResource(R.drawable.ic_pause_play_gallery);
                    isPlaying = true;
                    updatePlaybackUi();
                }
            }
            // A tap exactly on the centre matches neither branch and only restarts the hide timer.
            if (event.getX() < center) {
                if (event.getX() < center - 200.0F) {
                    VideoView videoView = viewHolder.videoView;
                    videoView.seekTo(videoView.getCurrentPosition() - 10000);
                    viewHolder.fsDecre.setVisibility(View.VISIBLE);
                    new Handler(Looper.getMainLooper()).postDelayed(new PlayerUpdateRunnable(this, 4), 500L);
                } else if (isPlaying) {
                    viewHolder.videoView.pause();
                    viewHolder.playpauseIc.setImageResource(R.drawable.ic_play_play_gallery);
                    isPlaying = false;
                    updatePlaybackUi();
                } else {
                    viewHolder.videoView.start();
                    viewHolder.playpauseIc.setImageResource(R.drawable.ic_pause_play_gallery);
                    isPlaying = true;
                    updatePlaybackUi();
                }
            }
            // The hide timer restarts only while the controls are shown, counting five seconds
            // from this tap.
            if (controlsVisible) {
                Handler handler = hideHandler;
                if (handler != null) {
                    VideoPlayerTask task = hideControlsTask;
                    if (task != null) {
                        handler.removeCallbacks(task);
                    }
                }
                scheduleHideControls();
            }
        }
        // The event is consumed even while locked, so a double tap never falls through.
        return true;
    }

    @Override
    public final boolean onDoubleTapEvent(MotionEvent event) {
        return false;
    }

    @Override
    public final boolean onDown(MotionEvent event) {
        // onTouch ignores the detector's return value, so this result does not affect touch
        // delivery here.
        return true;
    }

    @Override
    public final boolean onFling(MotionEvent downEvent, MotionEvent moveEvent, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public final void onLongPress(MotionEvent event) {
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Photo_Gall_Gallery_App.analytics.logEvent(new Bundle(), "VideoPlayerAct_onNewIntent");
        setIntent(intent);
        handleIntent();
    }

    @Override
    public final void onPause() {
        super.onPause();
        AnalyticsLogger.logEvent(Photo_Gall_Gallery_App.analytics, "VideoPlayerAct_onPause");
        isInForeground = false;
        // Both position fields get the same value; isPlaying is left unchanged, so it still
        // reflects whether the user wanted playback.
        pausePosition = viewHolder.videoView.getCurrentPosition();
        savedPosition = viewHolder.videoView.getCurrentPosition();
        viewHolder.videoView.pause();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 with at least one result is handled; any result other than 0
        // (PERMISSION_GRANTED) abandons the reload.
        if (requestCode == 1 && grantResults.length > 0) {
            for (int result : grantResults) {
                if (result != 0) {
                    return;
                }
            }
            handleIntent();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        AnalyticsLogger.logEvent(Photo_Gall_Gallery_App.analytics, "VideoPlayerAct_onResume");
        // Sends a local broadcast asking other players to stop music.
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(new Intent("RECEIVER_STOP_MUSIC"));
        // The player runnable is posted 100 ms after resume instead of running inside onResume.
        new Handler().postDelayed(new PlayerUpdateRunnable(this, 5), 100L);
    }

    // Vertical swipes change volume (right half) or brightness (left half), horizontal swipes seek.
    @Override
    public final boolean onScroll(MotionEvent downEvent, MotionEvent moveEvent, float distanceX, float distanceY) {
        // The frame width is read before the lock check, and the whole swipe is consumed while
        // locked.
        float frameWidth = viewHolder.framMain.getWidth();
        if (!unlocked) {
            return true;
        }
        // GestureDetector reports the previous minus the current position, so a positive deltaY
        // means the finger moved down.
        float deltaY = -distanceY;
        // A vertical move of more than 11 px per event enters volume or brightness mode, unless a
        // horizontal seek has already started in this gesture.
        if (!isSeeking && Math.abs(deltaY) > 11.0F) {
            isVerticalScroll = true;
            float x = downEvent.getX();
            float halfWidth = frameWidth / 2.0F;
            if (x > halfWidth) {
                viewHolder.llBrightness.setVisibility(View.GONE);
                AudioManager manager = audioManager;
                if (manager != null) {
                    try {
                        int streamVolume = manager.getStreamVolume(3);
                        // Moving down lowers the music stream by one step and moving up raises it:
                        // 7 of 15 becomes 6 or 8, clamped to 0..15.
                        int volume = Math.max(0,
                                Math.min(deltaY > 0.0F ? streamVolume - 1 : streamVolume + 1, audioManager.getStreamMaxVolume(3)));
                        runOnUiThread(new UiUpdateTask(volume, 5, this));
                    } catch (SecurityException ignore) {
                    }
                }
            } else {
                viewHolder.llSound.setVisibility(View.GONE);
                // Each event moves brightness by 3 within 0..100: 70 goes to 67 when moving down;
                // values above 85 already mean full brightness in setBrightness.
                int brightness = Math.max(0, Math.min(viewHolder.seekbarBrightness.getProgress() + (deltaY > 0.0F ? -3 : 3), 100));
                viewHolder.seekbarBrightness.setProgress(brightness);
                setBrightness(brightness);
                viewHolder.llBrightness.setVisibility(View.VISIBLE);
            }
            return true;
        }
        // Horizontal seeking needs no vertical mode in this gesture and more than 1 px of
        // movement.
        if (!isVerticalScroll && Math.abs(distanceX) > 1.0F) {
            VideoView videoView = viewHolder.videoView;
            // A finger moving left rewinds 1.5 s per scroll event: position 10,000 becomes 8,500,
            // clamped to 0..duration.
            int step = distanceX > 0.0F ? -1500 : 1500;
            videoView.seekTo(Math.max(0, Math.min(videoView.getDuration(), videoView.getCurrentPosition() + step)));
            isSeeking = true;
            // The view is paused without clearing isPlaying, so onTouch resumes playback on
            // finger-up.
            videoView.pause();
            viewHolder.playpauseIc.setImageResource(R.drawable.ic_play_play_gallery);
            viewHolder.llDuration.setVisibility(View.VISIBLE);
            updatePlaybackUi();
        }
        return true;
    }

    @Override
    public final void onShowPress(MotionEvent event) {
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent event) {
        AnalyticsLogger.logEvent(Photo_Gall_Gallery_App.analytics, "VideoPlayerAct_onSingleTap");
        if (controlsVisible) {
            hideControls();
            Handler handler = hideHandler;
            if (handler != null) {
                VideoPlayerTask task = hideControlsTask;
                if (task != null) {
                    handler.removeCallbacks(task);
                }
            }
        } else if (unlocked) {
            showControls();
            Handler handler = hideHandler;
            if (handler != null) {
                VideoPlayerTask task = hideControlsTask;
                if (task != null) {
                    handler.removeCallbacks(task);
                }
            }
            scheduleHideControls();
        }
        return true;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent event) {
        return true;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Two or more pointers go only to the scale detector, so a pinch never triggers scroll
        // seeking.
        if (event.getPointerCount() >= 2) {
            scaleDetector.onTouchEvent(event);
        } else {
            gestureDetector.onTouchEvent(event);
        }
        // Action 1 is ACTION_UP; every other action returns right after being routed.
        if (event.getActionMasked() != 1) {
            return true;
        }
        // The gesture ends here: both mode flags reset and the three swipe indicators are hidden.
        isSeeking = false;
        isVerticalScroll = false;
        viewHolder.llBrightness.setVisibility(View.GONE);
        viewHolder.llSound.setVisibility(View.GONE);
        viewHolder.llDuration.setVisibility(View.GONE);
        // Playback resumes only when the user still intends it, undoing the pause from swipe
        // seeking.
        if (isPlaying) {
            viewHolder.videoView.start();
            viewHolder.playpauseIc.setImageResource(R.drawable.ic_pause_play_gallery);
            updatePlaybackUi();
        }
        return true;
    }

    /**
     * Unlocks the screen, shows the controls again and restarts the five-second hide timer.
     */
    public void unlockScreen(View view) {
        unlocked = true;
        showControls();
        viewHolder.unlockBtn.setVisibility(View.GONE);
        Handler handler = hideHandler;
        if (handler != null) {
            VideoPlayerTask task = hideControlsTask;
            if (task != null) {
                handler.removeCallbacks(task);
            }
        }
        scheduleHideControls();
    }
}
