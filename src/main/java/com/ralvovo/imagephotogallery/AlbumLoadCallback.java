package com.ralvovo.imagephotogallery;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Albums_Activity_Pho;

/**
 * Work of an album scan started by Albums_Activity_Pho.loadAlbums: MediaAsyncTask (mode 2) runs
 * cancel() on its background thread. Kind 0 has the albums screen, when one is alive, load its
 * album list again (showAd, on the main thread). Plain stand-in: the scan itself goes through the
 * screen's loader.
 */
public final class AlbumLoadCallback implements Cancellable2 {
    public final android.content.Context context;
    public final int kind;

    public AlbumLoadCallback(android.content.Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    public final void cancel() {
        Albums_Activity_Pho activity = Albums_Activity_Pho.instance;
        if (activity != null && !activity.isFinishing()) {
            activity.runOnUiThread(new AlbumsActivityTask(activity, 2));
        }
    }
}
