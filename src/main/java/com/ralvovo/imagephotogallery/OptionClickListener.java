package com.ralvovo.imagephotogallery;

import android.app.Dialog;
import android.os.AsyncTask;
import android.view.View;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Pho_Gall_ACT_Img_Pager;

import org.greenrobot.eventbus.EventBus;

/**
 * Clicks of the pager's bottom bars on the item shown. id picks the action: 0 closes the
 * wallpaper dialog, 1 share, 2 toggle favourite, 3 edit, 4 and 5 delete (5 is the trash bar's,
 * which deletes outright), 6 opens the options popup, 7 restores from trash.
 */
public final class OptionClickListener implements View.OnClickListener {
    public final Pho_Gall_ACT_Img_Pager pager;
    public final int id;

    public OptionClickListener(Pho_Gall_ACT_Img_Pager pager, int id) {
        this.pager = pager;
        this.id = id;
    }

    @Override
    public final void onClick(View view) {
        if (this.id == 0) {
            // Dismissed only while the activity is alive, as the other dialogs of the pager.
            if (!pager.isFinishing() && !pager.isDestroyed()) {
                Dialog dialog = pager.dialog;
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
            return;
        }
        if (this.id == 6) {
            pager.opendailog(view);
            return;
        }
        MediaItem2 item = pager.getCurrentImage();
        if (item == null) {
            return;
        }
        switch (this.id) {
            case 1:
                PhotoGalleryUtilsKt.shareSingleImage(pager.appContext, PhotoGalleryUtilsKt.getFileUri(pager.appContext, item.description));
                return;
            case 2:
                if (MediaDatabase.sInstance.isFavorite(item.id)) {
                    MediaDatabase.sInstance.deleteFavorite(item.id);
                } else {
                    MediaDatabase.sInstance.insertFavorite(item);
                }
                // the favourites screen behind the pager drops or keeps the item on its next resume
                StarChangedEvent starChanged = new StarChangedEvent();
                starChanged.item = item;
                EventBus.getDefault().post(starChanged);
                pager.updateFavouriteIcon(item);
                return;
            case 3:
                Pho_Gall_ACT_Img_Pager.launchEditor(pager, item);
                return;
            case 4:
            case 5:
                pager.deleteCurrentItem();
                return;
            default:
                new RestoreMediaTask(pager.appContext, PhotoTrashHelper.toItemMap(item), pager)
                        .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                return;
        }
    }
}
