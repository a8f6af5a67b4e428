/*
 * Holds final references to the views of the video player layout, so callers can reach each widget
 * through a named field. The constructor only stores the references it is given. It does no lookup
 * or inflation, so the caller must find every view and pass it in. Each field is assigned once and
 * never replaced.
 */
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
 * Each field keeps the exact view type the constructor receives. Code that reads a field can call
 * that type's methods without a cast.
 */
public final class PlayerLayoutBinding {

    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ImageView audioIc;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final ImageView backwardIc;

    @NonNull
    public final LinearLayout bootmview;

    @NonNull
    public final ImageView cameraIc;

    @NonNull
    public final ImageView forwardIc;

    @NonNull
    public final FrameLayout framMain;

    /**
     * fsDecre and fsIncre are AppCompatTextView, while the other labels are plain TextView.
     * The layout's view classes must match these types.
     */
    @NonNull
    public final AppCompatTextView fsDecre;

    @NonNull
    public final AppCompatTextView fsIncre;

    @NonNull
    public final LinearLayout llBrightness;

    @NonNull
    public final LinearLayout llDuration;

    @NonNull
    public final LinearLayout llSound;

    @NonNull
    public final LinearLayout llTopView;

    /**
     * lockBtn and unlockBtn are held as separate ImageViews rather than as one toggling view.
     */
    @NonNull
    public final ImageView lockBtn;

    @NonNull
    public final TextView nameTitle;

    @NonNull
    public final ImageView orientionIc;

    @NonNull
    public final ImageView playpauseIc;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final ImageView ratioIc;

    @NonNull
    public final SeekBar seekbarBrightness;

    /**
     * seekbarVideo is an AppCompatSeekBar, while seekbarBrightness and seekbarVolume are plain
     * SeekBars. The view at this position in the layout must therefore be an AppCompatSeekBar.
     */
    @NonNull
    public final AppCompatSeekBar seekbarVideo;

    @NonNull
    public final SeekBar seekbarVolume;

    @NonNull
    public final ImageView shareBtn;

    @NonNull
    public final TextView speedBtn;

    @NonNull
    public final LinearLayout speedLout;

    /**
     * startDuration and totalDuration form one pair of duration labels. txtCutDuration and
     * txtTotalDuration below are a second, separate pair.
     */
    @NonNull
    public final TextView startDuration;

    @NonNull
    public final ImageView subtitleIc;

    @NonNull
    public final TextView totalDuration;

    /**
     * tvsubtitle is typed as the app's own SubtitleTrackView from the VideoPlay package, not as a
     * framework TextView.
     */
    @NonNull
    public final SubtitleTrackView tvsubtitle;

    @NonNull
    public final TextView txtBrightness;

    @NonNull
    public final TextView txtCutDuration;

    @NonNull
    public final TextView txtTotalDuration;

    @NonNull
    public final TextView txtVolume;

    @NonNull
    public final ImageView unlockBtn;

    /**
     * The platform VideoView, held directly rather than through a wrapper.
     */
    @NonNull
    public final VideoView videoView;

    @NonNull
    public final ImageView volumeBtn;

    /**
     * After rootView, the parameters follow the alphabetical order of the field names. Many
     * neighbours share a type, such as the runs of ImageView, LinearLayout and TextView. Passing
     * two of them in the wrong order still compiles and silently binds the wrong widgets.
     */
    public PlayerLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView audioIc,
            @NonNull ImageView backImage,
            @NonNull ImageView backwardIc,
            @NonNull LinearLayout bootmview,
            @NonNull ImageView cameraIc,
            @NonNull ImageView forwardIc,
            @NonNull FrameLayout framMain,
            @NonNull AppCompatTextView fsDecre,
            @NonNull AppCompatTextView fsIncre,
            @NonNull LinearLayout llBrightness,
            @NonNull LinearLayout llDuration,
            @NonNull LinearLayout llSound,
            @NonNull LinearLayout llTopView,
            @NonNull ImageView lockBtn,
            @NonNull TextView nameTitle,
            @NonNull ImageView orientionIc,
            @NonNull ImageView playpauseIc,
            @NonNull ProgressBar progress,
            @NonNull ImageView ratioIc,
            @NonNull SeekBar seekbarBrightness,
            @NonNull AppCompatSeekBar seekbarVideo,
            @NonNull SeekBar seekbarVolume,
            @NonNull ImageView shareBtn,
            @NonNull TextView speedBtn,
            @NonNull LinearLayout speedLout,
            @NonNull TextView startDuration,
            @NonNull ImageView subtitleIc,
            @NonNull TextView totalDuration,
            @NonNull SubtitleTrackView tvsubtitle,
            @NonNull TextView txtBrightness,
            @NonNull TextView txtCutDuration,
            @NonNull TextView txtTotalDuration,
            @NonNull TextView txtVolume,
            @NonNull ImageView unlockBtn,
            @NonNull VideoView videoView,
            @NonNull ImageView volumeBtn) {
        // The rootView argument is stored under the name root.
        this.root = rootView;
        // @NonNull is an annotation for tooling and is not checked at runtime. A null argument is
        // stored as is and fails only when the field is used.
        this.audioIc = audioIc;
        this.backImage = backImage;
        this.backwardIc = backwardIc;
        this.bootmview = bootmview;
        this.cameraIc = cameraIc;
        this.forwardIc = forwardIc;
        this.framMain = framMain;
        this.fsDecre = fsDecre;
        this.fsIncre = fsIncre;
        this.llBrightness = llBrightness;
        this.llDuration = llDuration;
        this.llSound = llSound;
        this.llTopView = llTopView;
        this.lockBtn = lockBtn;
        this.nameTitle = nameTitle;
        this.orientionIc = orientionIc;
        this.playpauseIc = playpauseIc;
        this.progress = progress;
        this.ratioIc = ratioIc;
        this.seekbarBrightness = seekbarBrightness;
        this.seekbarVideo = seekbarVideo;
        this.seekbarVolume = seekbarVolume;
        this.shareBtn = shareBtn;
        this.speedBtn = speedBtn;
        this.speedLout = speedLout;
        this.startDuration = startDuration;
        this.subtitleIc = subtitleIc;
        this.totalDuration = totalDuration;
        this.tvsubtitle = tvsubtitle;
        this.txtBrightness = txtBrightness;
        this.txtCutDuration = txtCutDuration;
        this.txtTotalDuration = txtTotalDuration;
        this.txtVolume = txtVolume;
        this.unlockBtn = unlockBtn;
        this.videoView = videoView;
        this.volumeBtn = volumeBtn;
    }
}
