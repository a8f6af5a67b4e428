package com.ralvovo.imagephotogallery;

import android.content.Context;
import android.media.MediaScannerConnection;

/**
 * Main-thread follow-up posted after background work. Kind 7: a video frame was saved to the path
 * in third; the file is handed to the media scanner so galleries list it.
 */
public final class ActionModeHelper implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public ActionModeHelper(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void run() {
        Context context = (Context) this.first;
        MediaScannerConnection.scanFile(context, new String[]{(String) this.third}, null, null);
    }
}
