/*
 * MediaPlayer info listener that stores a type, but onInfo returns false for every type and both
 * codes, so no info event is reported as handled.
 */
package com.ralvovo.imagephotogallery;

import android.media.MediaPlayer;

public final class MediaInfoListener implements MediaPlayer.OnInfoListener {
    public final int type;

    public MediaInfoListener(int i) {
        this.type = i;
    }

    @Override // android.media.MediaPlayer.OnInfoListener
    public final boolean onInfo(MediaPlayer mediaPlayer, int i, int i2) {
        switch (this.type) {
            case 0:
                return false;
            case 1:
                return false;
            default:
                return false;
        }
    }
}
