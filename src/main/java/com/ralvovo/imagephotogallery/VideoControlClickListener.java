/*
 * Handles taps on the video viewer's controls for one Only_Video_Open_With_Activity_Pho, with
 * actionId, fixed at construction, choosing the behaviour. Ids 0, 6, 9 and 11 toggle the system UI
 * and flip controlsVisible, and 1, 7 and 10 go back. Ids 2 and 8, plus any unlisted id, toggle
 * playback. Ids 3 and 4 close the permission dialog and request media permissions, and 5 closes
 * the settings dialog and opens this app's details page in system settings. All state lives on the
 * activity: controlsVisible, videoView and playButton on the instance, and the dialogs as static
 * fields.
 */
package com.ralvovo.imagephotogallery;

import android.app.Dialog;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.view.View;
import android.widget.VideoView;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Only_Video_Open_With_Activity_Pho;

public final class VideoControlClickListener implements android.view.View.OnClickListener {
    public final int actionId;
    public final Only_Video_Open_With_Activity_Pho activity;

    public VideoControlClickListener(Only_Video_Open_With_Activity_Pho onlyVideoOpenWithActivityPho, int i) {
        this.actionId = i;
        this.activity = onlyVideoOpenWithActivityPho;
    }

    public final void onClick(View view) {
        int i = this.actionId;
        Only_Video_Open_With_Activity_Pho only_Video_Open_With_Activity_Pho = this.activity;
        switch (i) {
            case 0:
                // Reads the flag before flipping it: e.g. true hides the system UI and leaves the
                // flag false, and the next tap shows the UI and sets it back to true.
                if (only_Video_Open_With_Activity_Pho.controlsVisible) {
                    Only_Video_Open_With_Activity_Pho.hideSystemUi(only_Video_Open_With_Activity_Pho);
                } else {
                    Only_Video_Open_With_Activity_Pho.showSystemUi(only_Video_Open_With_Activity_Pho);
                }
                only_Video_Open_With_Activity_Pho.controlsVisible = !only_Video_Open_With_Activity_Pho.controlsVisible;
                return;
            case 1:
                only_Video_Open_With_Activity_Pho.onBackPressed();
                return;
            case 2: {
                VideoView videoView = only_Video_Open_With_Activity_Pho.videoView;
                // A play tap does nothing until the activity has a video view.
                if (videoView == null) {
                    return;
                }
                // Starting playback also requests audio focus, where 3 is STREAM_MUSIC and 1 is
                // AUDIOFOCUS_GAIN, and audioFocusListener receives later focus changes. The button
                // then shows the action the next tap will take: pause while playing, play while
                // paused.
                if (!videoView.isPlaying()) {
                    only_Video_Open_With_Activity_Pho.videoView.start();
                    ((AudioManager) only_Video_Open_With_Activity_Pho.getSystemService("audio")).requestAudioFocus(only_Video_Open_With_Activity_Pho.audioFocusListener, 3, 1);
                    only_Video_Open_With_Activity_Pho.playButton.setImageResource(R.drawable.pause_buton);
                    return;
                }
                only_Video_Open_With_Activity_Pho.videoView.pause();
                only_Video_Open_With_Activity_Pho.playButton.setImageResource(R.drawable.play_button);
                return;
            }
            case 3: {
                // The dialog is touched only while the activity is neither finishing nor
                // destroyed, since dismissing a dialog whose window is gone can throw; a null or
                // hidden dialog is left alone.
                if (!only_Video_Open_With_Activity_Pho.isFinishing() && !only_Video_Open_With_Activity_Pho.isDestroyed()) {
                    Dialog dialog = Only_Video_Open_With_Activity_Pho.permissionDialog;
                    if (dialog != null && dialog.isShowing()) {
                        Only_Video_Open_With_Activity_Pho.permissionDialog.dismiss();
                    }
                }
                boolean shouldRequestSettings = Only_Video_Open_With_Activity_Pho.fullscreenMode;
                // Permissions are requested only when hasMediaPermissions reports them missing,
                // and this check runs even if the activity is finishing.
                if (!only_Video_Open_With_Activity_Pho.hasMediaPermissions()) {
                    only_Video_Open_With_Activity_Pho.requestMediaPermissions();
                }
                return;
            }
            // Same steps as id 3.
            case 4: {
                if (!only_Video_Open_With_Activity_Pho.isFinishing() && !only_Video_Open_With_Activity_Pho.isDestroyed()) {
                    Dialog dialog = Only_Video_Open_With_Activity_Pho.permissionDialog;
                    if (dialog != null && dialog.isShowing()) {
                        Only_Video_Open_With_Activity_Pho.permissionDialog.dismiss();
                    }
                }
                boolean shouldRequestSettings = Only_Video_Open_With_Activity_Pho.fullscreenMode;
                if (!only_Video_Open_With_Activity_Pho.hasMediaPermissions()) {
                    only_Video_Open_With_Activity_Pho.requestMediaPermissions();
                }
                return;
            }
            case 5: {
                // Guards the settings dialog the same way id 3 guards the permission dialog.
                if (!only_Video_Open_With_Activity_Pho.isFinishing() && !only_Video_Open_With_Activity_Pho.isDestroyed()) {
                    Dialog dialog = Only_Video_Open_With_Activity_Pho.settingsDialog;
                    if (dialog != null && dialog.isShowing()) {
                        Only_Video_Open_With_Activity_Pho.settingsDialog.dismiss();
                    }
                }
                // Addresses this app's details screen by a package: URI built from getPackageName;
                // the result comes back to the activity under request code 102.
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", only_Video_Open_With_Activity_Pho.getPackageName(), (String) null));
                only_Video_Open_With_Activity_Pho.startActivityForResult(intent, 102);
                return;
            }
            // Same toggle as id 0.
            case 6:
                if (only_Video_Open_With_Activity_Pho.controlsVisible) {
                    Only_Video_Open_With_Activity_Pho.hideSystemUi(only_Video_Open_With_Activity_Pho);
                } else {
                    Only_Video_Open_With_Activity_Pho.showSystemUi(only_Video_Open_With_Activity_Pho);
                }
                only_Video_Open_With_Activity_Pho.controlsVisible = !only_Video_Open_With_Activity_Pho.controlsVisible;
                return;
            // Same as id 1.
            case 7:
                only_Video_Open_With_Activity_Pho.onBackPressed();
                return;
            // Same play/pause toggle as id 2, including the audio focus request on start.
            case 8: {
                VideoView videoView = only_Video_Open_With_Activity_Pho.videoView;
                if (videoView == null) {
                    return;
                }
                if (!videoView.isPlaying()) {

                    only_Video_Open_With_Activity_Pho.videoView.start();
                    ((AudioManager) only_Video_Open_With_Activity_Pho.getSystemService("audio")).requestAudioFocus(only_Video_Open_With_Activity_Pho.audioFocusListener, 3, 1);
                    only_Video_Open_With_Activity_Pho.playButton.setImageResource(R.drawable.pause_buton);
                    return;
                }

                only_Video_Open_With_Activity_Pho.videoView.pause();
                only_Video_Open_With_Activity_Pho.playButton.setImageResource(R.drawable.play_button);
                return;
            }
            // Same toggle as id 0.
            case 9:
                if (only_Video_Open_With_Activity_Pho.controlsVisible) {
                    Only_Video_Open_With_Activity_Pho.hideSystemUi(only_Video_Open_With_Activity_Pho);
                } else {
                    Only_Video_Open_With_Activity_Pho.showSystemUi(only_Video_Open_With_Activity_Pho);
                }
                only_Video_Open_With_Activity_Pho.controlsVisible = !only_Video_Open_With_Activity_Pho.controlsVisible;
                return;
            // Same as id 1.
            case 10:
                only_Video_Open_With_Activity_Pho.onBackPressed();
                return;
            // Same toggle as id 0.
            case 11:
                if (only_Video_Open_With_Activity_Pho.controlsVisible) {
                    Only_Video_Open_With_Activity_Pho.hideSystemUi(only_Video_Open_With_Activity_Pho);
                } else {
                    Only_Video_Open_With_Activity_Pho.showSystemUi(only_Video_Open_With_Activity_Pho);
                }
                only_Video_Open_With_Activity_Pho.controlsVisible = !only_Video_Open_With_Activity_Pho.controlsVisible;
                return;
            // Any id not listed above, including negatives, toggles playback like id 2.
            default: {
                VideoView videoView = only_Video_Open_With_Activity_Pho.videoView;
                if (videoView == null) {
                    return;
                }
                if (!videoView.isPlaying()) {

                    only_Video_Open_With_Activity_Pho.videoView.start();
                    ((AudioManager) only_Video_Open_With_Activity_Pho.getSystemService("audio")).requestAudioFocus(only_Video_Open_With_Activity_Pho.audioFocusListener, 3, 1);
                    only_Video_Open_With_Activity_Pho.playButton.setImageResource(R.drawable.pause_buton);
                    return;
                }

                only_Video_Open_With_Activity_Pho.videoView.pause();
                only_Video_Open_With_Activity_Pho.playButton.setImageResource(R.drawable.play_button);
                return;
            }
        }
    }
}
