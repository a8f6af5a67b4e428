package com.ralvovo.imagephotogallery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaScannerConnection;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Albums_Activity_Pho;
import com.ralvovo.imagephotogallery.WhatsApp_Photo_Gallery.Photo_Gall_Whatsapp_ACT;

/**
 * Receives activity results for the screen held in context; kind picks what is done with them:
 * 0 a camera capture (the photo at the album screen's currentPhotoPath is scanned into the media
 * store), 25 a picked storage tree (its grant is kept across restarts), 26 the picked WhatsApp
 * status folder (kept as "wpdatapath" and the tabs shown once it is one of the status folders),
 * 2 the cleaner dashboard's detail screen (its categories reloaded when files were deleted).
 * Other kinds keep only the context.
 */
public final class ActivityResultHandler implements ActivityResultCallback<Object> {
    public final Object context;
    public final int kind;

    public ActivityResultHandler(Object context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object obj) {
        if (!(obj instanceof ActivityResult)) {
            return;
        }
        ActivityResult result = (ActivityResult) obj;
        switch (kind) {
            case 0: {
                Albums_Activity_Pho activity = (Albums_Activity_Pho) context;
                if (result.getResultCode() == Activity.RESULT_OK && activity.currentPhotoPath != null) {
                    MediaScannerConnection.scanFile(activity, new String[]{activity.currentPhotoPath}, null, null);
                }
                return;
            }
            case 2: {
                // The cleaner dashboard: a detail screen that deleted files answers RESULT_OK with
                // extra_data_changed, and the dashboard's categories are loaded again.
                Intent data = result.getData();
                if (result.getResultCode() == Activity.RESULT_OK && data != null && data.getBooleanExtra("extra_data_changed", false)) {
                    new ViewModelProvider((ViewModelStoreOwner) context).get(HomeCategoryViewModel.class).loadCategories();
                }
                return;
            }
            case 25: {
                Uri tree = treeOf(result);
                if (tree != null) {
                    ((Context) context).getContentResolver().takePersistableUriPermission(tree, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                }
                return;
            }
            case 26: {
                Photo_Gall_Whatsapp_ACT activity = (Photo_Gall_Whatsapp_ACT) context;
                Uri tree = treeOf(result);
                if (tree == null) {
                    return;
                }
                activity.getContentResolver().takePersistableUriPermission(tree, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                SharedPreferences prefs = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
                prefs.edit().putString("wpdatapath", tree.toString()).apply();
                Photo_Gall_Whatsapp_ACT.treeUri = tree;
                if (activity.isWhatsappFolderGranted()) {
                    activity.setupTabs();
                } else {
                    activity.showPermissionLayout();
                }
                return;
            }
            default:
        }
    }

    private static Uri treeOf(ActivityResult result) {
        if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null) {
            return null;
        }
        return result.getData().getData();
    }
}
