/*
 * Dialog key listener that dismisses the dialog and consumes the event when key code 4, Android's
 * KEYCODE_BACK, arrives; every other key returns false and passes on. The mode set at construction
 * picks a switch branch, but both branches run identical steps.
 */
package com.ralvovo.imagephotogallery;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.ralvovo.imagephotogallery.VideoPlay.SubtitleTrackView;
import com.ralvovo.imagephotogallery.VideoPlay.VideoPlayerActivity;

public final class DialogKeyListener implements DialogInterface.OnKeyListener {

    public final int mode;

    public DialogKeyListener(int i) {
        mode = i;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        switch (mode) {
            case 0: {
                SubtitleTrackView subtitleTrackView = VideoPlayerActivity.subtitleView;
                // Returning true marks the event as handled, so the dialog does not run its own
                // handling for that key.
                if (keyCode == 4) {
                    dialogInterface.dismiss();
                    return true;
                }
                return false;
            }
            default: {
                SubtitleTrackView subtitleTrackView = VideoPlayerActivity.subtitleView;
                if (keyCode == 4) {
                    dialogInterface.dismiss();
                    return true;
                }
                return false;
            }
        }
    }
}
