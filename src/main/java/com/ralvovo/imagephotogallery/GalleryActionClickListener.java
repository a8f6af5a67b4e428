/*
 * Handles the buttons of the photo viewer screen, chosen by actionType. 0 goes back, 1 opens a
 * delete confirmation sheet, 2 and 3 hand the current path to FileUtils2, and 4 opens the video
 * player for that path marked as trash. Any other value dismisses the open sheet. The sheet is
 * kept in the activity's static progressDialog, so the close button, wired as type 5, can reach it
 * later.
 */
package com.ralvovo.imagephotogallery;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.ralvovo.imagephotogallery.VideoPlay.VideoPlayerActivity;
import com.ralvovo.imagephotogallery.WhatsApp_Photo_Gallery.Photo_Gall_Dw_Pic_ACT;

public final class GalleryActionClickListener implements View.OnClickListener {
    public final int actionType;
    public final Photo_Gall_Dw_Pic_ACT activity;

    public GalleryActionClickListener(Photo_Gall_Dw_Pic_ACT activity, int i10) {
        this.actionType = i10;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Photo_Gall_Dw_Pic_ACT photo_Gall_Dw_Pic_ACT = this.activity;
        int type = actionType;
        int currentItem;
        switch (type) {
            case 0:
                photo_Gall_Dw_Pic_ACT.onBackPressed();
                return;
            case 1:
                // Show the delete confirmation dialog for the current page
                String path = photo_Gall_Dw_Pic_ACT.path;
                // The page index is captured now, so the delete acts on the page that was shown
                // when the sheet opened.
                currentItem = photo_Gall_Dw_Pic_ACT.viewer.getCurrentItem();
                Photo_Gall_Dw_Pic_ACT.progressDialog = new Dialog(photo_Gall_Dw_Pic_ACT, R.style.BottomSheetDialog22);
                View inflate = View.inflate(photo_Gall_Dw_Pic_ACT, R.layout.photo_fgdialog_delete, null);
                Photo_Gall_Dw_Pic_ACT.progressDialog.setContentView(inflate);
                inflate.findViewById(R.id.btn_close).setOnClickListener(new GalleryActionClickListener(photo_Gall_Dw_Pic_ACT, 5));
                inflate.findViewById(R.id.tv_done).setOnClickListener(new DeleteConfirmClickListener(photo_Gall_Dw_Pic_ACT, currentItem, path));
                Photo_Gall_Dw_Pic_ACT.progressDialog.setCanceledOnTouchOutside(true);
                Photo_Gall_Dw_Pic_ACT.progressDialog.setCancelable(true);
                WindowUtils.setWindowColor(0, Photo_Gall_Dw_Pic_ACT.progressDialog.getWindow());
                // Full width, wrapped height.
                Photo_Gall_Dw_Pic_ACT.progressDialog.getWindow().setLayout(-1, -2);
                // Does not show a window for a finishing or destroyed activity, and the isShowing
                // check keeps a second tap from showing the sheet again.
                if (!photo_Gall_Dw_Pic_ACT.isFinishing() && !photo_Gall_Dw_Pic_ACT.isDestroyed() && Photo_Gall_Dw_Pic_ACT.progressDialog != null && !Photo_Gall_Dw_Pic_ACT.progressDialog.isShowing()) {
                    Photo_Gall_Dw_Pic_ACT.progressDialog.show();
                    return;
                }
                return;
            case 2:
                FileUtils2.performFileAction(photo_Gall_Dw_Pic_ACT, photo_Gall_Dw_Pic_ACT.path);
                return;
            case 3:
                FileUtils2.performSecondaryFileAction(photo_Gall_Dw_Pic_ACT, photo_Gall_Dw_Pic_ACT.path);
                return;
            case 4:
                String valueOf = String.valueOf(photo_Gall_Dw_Pic_ACT.path);
                Intent intent = new Intent(photo_Gall_Dw_Pic_ACT, VideoPlayerActivity.class);
                intent.putExtra("videopath", valueOf);
                intent.putExtra("isTrash", true);
                photo_Gall_Dw_Pic_ACT.startActivity(intent);
                return;
            default:
                if (!photo_Gall_Dw_Pic_ACT.isFinishing() && !photo_Gall_Dw_Pic_ACT.isDestroyed() && Photo_Gall_Dw_Pic_ACT.progressDialog != null && Photo_Gall_Dw_Pic_ACT.progressDialog.isShowing()) {
                    Photo_Gall_Dw_Pic_ACT.progressDialog.dismiss();
                    return;
                }
                return;
        }
    }
}
