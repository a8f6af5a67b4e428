package com.ralvovo.imagephotogallery;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;

import com.ralvovo.imagephotogallery.VideoPlay.SubtitleTrackView;

/**
 * Holds direct references to every view in the player layout. Each field is final and set once by
 * the constructor, and none may be null.
 */
public final class PlayerLayoutBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ImageView previousButton;

    @NonNull
    public final ImageView nextButton;

    @NonNull
    public final ImageView playPauseButton;

    @NonNull
    public final LinearLayout controlsLayout;

    @NonNull
    public final ImageView lockButton;

    @NonNull
    public final ImageView rotateButton;

    @NonNull
    public final FrameLayout videoContainer;

    /**
     * titleText and durationText are AppCompatTextView, while the other labels are plain TextView.
     * The layout's view classes must match these types.
     */
    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView durationText;

    @NonNull
    public final LinearLayout leftPanel;

    @NonNull
    public final LinearLayout rightPanel;

    @NonNull
    public final LinearLayout topPanel;

    @NonNull
    public final LinearLayout bottomPanel;

    @NonNull
    public final ImageView shareButton;

    @NonNull
    public final TextView currentTimeText;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView moreButton;

    @NonNull
    public final ProgressBar loadingProgress;

    @NonNull
    public final ImageView thumbnailView;

    @NonNull
    public final SeekBar seekBar;

    /**
     * Declared as AppCompatSeekBar, unlike the other two seek bars, so a view of that class must
     * be passed here.
     */
    @NonNull
    public final AppCompatSeekBar volumeSeekBar;

    @NonNull
    public final SeekBar brightnessSeekBar;

    @NonNull
    public final ImageView subtitleButton;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final LinearLayout subtitlePanel;

    @NonNull
    public final TextView speedText;

    @NonNull
    public final ImageView muteButton;

    @NonNull
    public final TextView endTimeText;

    /**
     * Typed as the VideoPlay SubtitleTrackView, so only that view class can be bound here.
     */
    @NonNull
    public final SubtitleTrackView subtitleView;

    @NonNull
    public final TextView sizeText;

    @NonNull
    public final TextView titleLabel;

    @NonNull
    public final TextView timeLabel;

    @NonNull
    public final TextView infoText;

    @NonNull
    public final ImageView lockIcon;

    @NonNull
    public final VideoView videoView;

    @NonNull
    public final ImageView fullscreenButton;

    /**
     * Arguments are stored in declaration order. Many share a type (ImageView, TextView,
     * LinearLayout), so swapping two of them still compiles but binds the wrong view. Keep callers
     * in step with this order.
     */
    public PlayerLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView previousButton,
            @NonNull ImageView nextButton,
            @NonNull ImageView playPauseButton,
            @NonNull LinearLayout controlsLayout,
            @NonNull ImageView lockButton,
            @NonNull ImageView rotateButton,
            @NonNull FrameLayout videoContainer,
            @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView durationText,
            @NonNull LinearLayout leftPanel,
            @NonNull LinearLayout rightPanel,
            @NonNull LinearLayout topPanel,
            @NonNull LinearLayout bottomPanel,
            @NonNull ImageView shareButton,
            @NonNull TextView currentTimeText,
            @NonNull ImageView backButton,
            @NonNull ImageView moreButton,
            @NonNull ProgressBar loadingProgress,
            @NonNull ImageView thumbnailView,
            @NonNull SeekBar seekBar,
            @NonNull AppCompatSeekBar volumeSeekBar,
            @NonNull SeekBar brightnessSeekBar,
            @NonNull ImageView subtitleButton,
            @NonNull TextView subtitleText,
            @NonNull LinearLayout subtitlePanel,
            @NonNull TextView speedText,
            @NonNull ImageView muteButton,
            @NonNull TextView endTimeText,
            @NonNull SubtitleTrackView subtitleView,
            @NonNull TextView sizeText,
            @NonNull TextView titleLabel,
            @NonNull TextView timeLabel,
            @NonNull TextView infoText,
            @NonNull ImageView lockIcon,
            @NonNull VideoView videoView,
            @NonNull ImageView fullscreenButton) {
        // The rootView argument is stored under the name rootLayout.
        this.rootLayout = rootView;
        this.previousButton = previousButton;
        this.nextButton = nextButton;
        this.playPauseButton = playPauseButton;
        this.controlsLayout = controlsLayout;
        this.lockButton = lockButton;
        this.rotateButton = rotateButton;
        this.videoContainer = videoContainer;
        this.titleText = titleText;
        this.durationText = durationText;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.topPanel = topPanel;
        this.bottomPanel = bottomPanel;
        this.shareButton = shareButton;
        this.currentTimeText = currentTimeText;
        this.backButton = backButton;
        this.moreButton = moreButton;
        this.loadingProgress = loadingProgress;
        this.thumbnailView = thumbnailView;
        this.seekBar = seekBar;
        this.volumeSeekBar = volumeSeekBar;
        this.brightnessSeekBar = brightnessSeekBar;
        this.subtitleButton = subtitleButton;
        this.subtitleText = subtitleText;
        this.subtitlePanel = subtitlePanel;
        this.speedText = speedText;
        this.muteButton = muteButton;
        this.endTimeText = endTimeText;
        this.subtitleView = subtitleView;
        this.sizeText = sizeText;
        this.titleLabel = titleLabel;
        this.timeLabel = timeLabel;
        this.infoText = infoText;
        this.lockIcon = lockIcon;
        this.videoView = videoView;
        this.fullscreenButton = fullscreenButton;
    }
}
