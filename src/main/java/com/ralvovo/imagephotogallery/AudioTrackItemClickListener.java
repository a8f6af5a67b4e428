/*
 * Handles a tap in the video player's audio-track choice list. It records the tapped row, closes
 * the choice dialog if it is still open, and switches the player to the first track whose language
 * equals the tapped label. The languages array is indexed by list position, while infos is indexed
 * by player track index, so both must describe the same player's tracks.
 */
package com.ralvovo.imagephotogallery;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.AdapterView;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Splash_Activity_Pho;
import com.ralvovo.imagephotogallery.VideoPlay.VideoPlayerActivity;

public final class AudioTrackItemClickListener implements AdapterView.OnItemClickListener {

    public final CharSequence[] languages;
    public final VideoPlayerActivity activity;
    public final MediaPlayer.TrackInfo[] infos;

    public AudioTrackItemClickListener(VideoPlayerActivity activity, MediaPlayer.TrackInfo[] trackInfoArr, CharSequence[] languageArray) {
        this.activity = activity;
        this.infos = trackInfoArr;
        this.languages = languageArray;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int selectedPosition, long id) {
        activity.tempIndex = selectedPosition;
        if (!activity.isFinishing() && activity.audioTrackChoiceDialog.isShowing()) {
            activity.audioTrackChoiceDialog.dismiss();
        }
        // select the first track in the chosen language that is not already selected
        for (int i = 0; i < this.infos.length; i++) {
            String language = this.infos[i].getLanguage();
            // A track already held in selectedTrack is skipped. Choosing the current language
            // again therefore switches only if another track has that language.
            if (language != null && language.equals(this.languages[selectedPosition]) && activity.selectedTrack != i) {
                try {
                    // selectedTrack is set before selectTrack, so it keeps the new index even when
                    // the player throws.
                    activity.selectedTrack = i;
                    activity.mediaPlayer.selectTrack(i);
                    return;
                } catch (IllegalStateException e) {
                    boolean firstLaunch = Splash_Activity_Pho.splashFirstLaunch;
                    return;
                }
            }
        }
    }
}
