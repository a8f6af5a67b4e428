package com.ralvovo.imagephotogallery;

import android.app.Dialog;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.MainActivity.PhotoDetailAlbumActivity;

import java.util.ArrayList;

/**
 * Deferred work of the photo grid screen, chosen by mode. 0 (on the background executor) resolves
 * the selection's MediaStore Uris and asks for write access to them; the move to the picked album
 * follows in onActivityResult under 1005, or at once when no Uri was found. 1 (shortly after setup)
 * offers the permission dialog while media access is missing. 2 is the debounced refresh.
 */
public final class DelayedActionRunnable implements Runnable {
    public final PhotoDetailAlbumActivity activity;
    public final int mode;

    public DelayedActionRunnable(PhotoDetailAlbumActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                ArrayList<Uri> uris = new ArrayList<>();
                for (Object item : activity.selectedItems.values()) {
                    Uri uri = PhotoDetailAlbumActivity.getMediaUriForPath(activity, ((GalleryItemSet) item).getDescription());
                    if (uri != null) {
                        uris.add(uri);
                    }
                }
                activity.runOnUiThread(() -> {
                    Dialog dialog = activity.loadingDialog;
                    if (!activity.isFinishing() && !activity.isDestroyed() && dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    if (uris.isEmpty() || Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                        activity.transferAlbum(activity.pickedAlbum, 1);
                        return;
                    }
                    IntentSender sender = MediaStore.createWriteRequest(activity.getContentResolver(), uris).getIntentSender();
                    try {
                        activity.startIntentSenderForResult(sender, 1005, null, 0, 0, 0);
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                });
                return;
            }
            case 1:
                if (!activity.isFinishing() && !activity.isDestroyed() && !activity.hasMediaPermission()) {
                    activity.showPermissionDialog(activity);
                }
                return;
            default:
                activity.onMediaChanged();
        }
    }
}
