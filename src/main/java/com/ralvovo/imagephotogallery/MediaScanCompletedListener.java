/*
 * Reacts to a finished media scan by handing follow-up work to the activity it was built with. The
 * selector decides which activity type that is, and the activity is cast to match, so a mismatched
 * pair throws ClassCastException. Selectors 0 and 1 post a task to the UI thread. The default
 * branch renames the matching entry in the pager's media list, posts a toast task for the current
 * page and shows a rename message.
 */
package com.ralvovo.imagephotogallery;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.widget.Toast;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Albums_Activity_Pho;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.MainActivity.All_Main_Activity;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Pho_Gall_ACT_Img_Pager;

import java.io.File;
import java.util.ArrayList;

public final class MediaScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    public final int selector;

    public final BaseActivity activity;

    public MediaScanCompletedListener(BaseActivity baseActivity, int i) {
        this.selector = i;
        this.activity = baseActivity;
    }

    @Override
    public final void onScanCompleted(String str, Uri uri) {
        // The scanned path and uri arguments are ignored; only the stored activity and the
        // selector decide what happens.
        switch (this.selector) {
            case 0:
                Uri pendingUri = Albums_Activity_Pho.pendingUri;
                Albums_Activity_Pho albums_Activity_Pho = (Albums_Activity_Pho) this.activity;
                // Task selector 2 lands in that task's default branch, which shows an ad.
                albums_Activity_Pho.runOnUiThread(new AlbumsActivityTask(albums_Activity_Pho, 2));
                return;
            case 1:
                String str3 = All_Main_Activity.pendingAction;
                All_Main_Activity all_Main_Activity = (All_Main_Activity) this.activity;
                all_Main_Activity.runOnUiThread(new MainActivityTask(all_Main_Activity, 1));
                return;
            default:
                Pho_Gall_ACT_Img_Pager pho_Gall_ACT_Img_Pager = (Pho_Gall_ACT_Img_Pager) this.activity;
                String absolutePath = pho_Gall_ACT_Img_Pager.oldFile.getAbsolutePath();
                String absolutePath2 = pho_Gall_ACT_Img_Pager.newFile.getAbsolutePath();
                int i = 0;
                ArrayList arrayList;
                // Searches linearly for the first item whose description equals the old path,
                // rewrites it to the new path and stops. At most one entry changes even if
                // duplicates exist, and if nothing matches the list is left as it was.
                while (true) {
                    arrayList = pho_Gall_ACT_Img_Pager.mediaList;
                    if (i >= arrayList.size()) {
                        break;
                    }
                    GalleryItemSet galleryItem = (GalleryItemSet) arrayList.get(i);
                    if (galleryItem.description.equals(absolutePath)) {
                        galleryItem.description = absolutePath2;
                        pho_Gall_ACT_Img_Pager.runOnUiThread(new HidePhotoRunnable(pho_Gall_ACT_Img_Pager, 2));
                        break;
                    }
                    i++;
                }
                // The current page is read after the rename, so if it is the renamed item the file
                // built here already points at the new path.
                int currentItem = pho_Gall_ACT_Img_Pager.viewPager.getCurrentItem();
                File file = new File(((GalleryItemSet) arrayList.get(currentItem)).description);
                pho_Gall_ACT_Img_Pager.runOnUiThread(new ToastRunnable(25, pho_Gall_ACT_Img_Pager, file));
                Toast.makeText(pho_Gall_ACT_Img_Pager, pho_Gall_ACT_Img_Pager.getResources().getString(R.string.rename_success), Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
