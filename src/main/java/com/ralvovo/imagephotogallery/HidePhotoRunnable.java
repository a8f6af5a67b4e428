/*
 * Runs one of three steps of hiding the photo shown in an image pager, chosen by the action code.
 * Action 0 copies the current file into the pager's hide folder, deletes its media-store entry and
 * then posts action 1 to the UI thread. Action 1 reports success and removes the selected items,
 * and any other code refreshes the pager's pages.
 */
package com.ralvovo.imagephotogallery;

import android.net.Uri;
import android.widget.Toast;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.MainActivity.All_Main_Activity;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Pho_Gall_ACT_Img_Pager;

import java.io.File;

public final class HidePhotoRunnable implements Runnable {

    public final int action;
    public final Pho_Gall_ACT_Img_Pager pager;

    public HidePhotoRunnable(Pho_Gall_ACT_Img_Pager pho_Gall_ACT_Img_Pager, int i) {
        this.action = i;
        this.pager = pho_Gall_ACT_Img_Pager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Uri mediaUriForPath;
        Pho_Gall_ACT_Img_Pager pho_Gall_ACT_Img_Pager = this.pager;
        switch (this.action) {
            case 0:
                String hideAction = Pho_Gall_ACT_Img_Pager.pendingAction;
                // The path is read from the description of the media item at the pager's current
                // position.
                String filePath = pho_Gall_ACT_Img_Pager.mediaList.get(pho_Gall_ACT_Img_Pager.viewPager.getCurrentItem()).description;
                File file = new File(filePath);
                String name = file.getName();
                int lastIndexOf = name.lastIndexOf(".");
                if (lastIndexOf > 0) {
                    name.substring(lastIndexOf);
                }
                // The file is copied before its media entry is deleted; a failed copy leaves the
                // photo where it was.
                if (!Pho_Gall_ACT_Img_Pager.copyFileToDirectory(filePath, String.valueOf(pho_Gall_ACT_Img_Pager.hideFolder))) return;
                mediaUriForPath = pho_Gall_ACT_Img_Pager.getMediaUriForPath(file.getAbsolutePath());
                // When no media Uri matches the path, nothing is deleted and the UI step still
                // runs.
                if (mediaUriForPath != null) {
                    try {
                        // If the delete fails, the copy is removed again and the UI step does not
                        // run, so the photo stays where it was.
                        pho_Gall_ACT_Img_Pager.getContentResolver().delete(mediaUriForPath, null, null);
                    } catch (Exception ignored) {
                        // Removes the copy by looking up the file of the same name in the hide
                        // folder.
                        new File(pho_Gall_ACT_Img_Pager.hideFolder, name).delete();
                        return;
                    }
                }
                pho_Gall_ACT_Img_Pager.runOnUiThread(new HidePhotoRunnable(pho_Gall_ACT_Img_Pager, 1));
                break;
            case 1:
                String toastAction = Pho_Gall_ACT_Img_Pager.pendingAction;
                Toast.makeText(pho_Gall_ACT_Img_Pager, pho_Gall_ACT_Img_Pager.getResources().getString(R.string.hide_succ), Toast.LENGTH_SHORT).show();
                // Sets the shared static flags that other classes read, then removes the selected
                // items from the pager.
                All_Main_Activity.shouldReloadData = true;
                PhotoGalleryUtilsKt.isMultiSelectEnabled = true;
                pho_Gall_ACT_Img_Pager.removeSelectedItems();
                break;
            default:
                String refreshAction = Pho_Gall_ACT_Img_Pager.pendingAction;
                // Reached for any action other than 0 or 1.
                pho_Gall_ACT_Img_Pager.pagerAdapter.refreshPages();
                break;
        }
    }
}
