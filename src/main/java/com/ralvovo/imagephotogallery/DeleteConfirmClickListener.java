package com.ralvovo.imagephotogallery;

import android.view.View;

import com.ralvovo.imagephotogallery.WhatsApp_Photo_Gallery.Photo_Gall_Dw_Pic_ACT;

import java.io.File;

/**
 * Confirm button of the saved-status delete dialog: deletes the file shown when the dialog opened,
 * drops its download record and its page, then closes the dialog. The screen then shows the page
 * left in its place, or closes with no page left.
 */
public final class DeleteConfirmClickListener implements View.OnClickListener {
    public final Photo_Gall_Dw_Pic_ACT activity;
    public final int position;
    public final String path;

    public DeleteConfirmClickListener(Photo_Gall_Dw_Pic_ACT activity, int position, String path) {
        this.activity = activity;
        this.position = position;
        this.path = path;
    }

    @Override
    public final void onClick(View view) {
        Photo_Gall_Dw_Pic_ACT activity = this.activity;
        File file = new File(this.path);
        boolean deleted = file.delete() || !file.exists();
        if (deleted && this.position < Photo_Gall_Dw_Pic_ACT.mediaList.size()) {
            ActionArgs item = Photo_Gall_Dw_Pic_ACT.mediaList.remove(this.position);
            DatabaseProvider.getInstance(activity).database.getWpDlDao().delete(item);
            activity.adapter.notifyDataSetChanged();
        }
        if (deleted) {
            FileUtils2.showToast(activity, activity.getString(R.string.photo_gel_fg_deleted));
        }
        if (Photo_Gall_Dw_Pic_ACT.progressDialog != null && Photo_Gall_Dw_Pic_ACT.progressDialog.isShowing()) {
            Photo_Gall_Dw_Pic_ACT.progressDialog.dismiss();
        }
        if (Photo_Gall_Dw_Pic_ACT.mediaList.isEmpty()) {
            activity.finish();
        } else {
            // the title, path and play button follow the page now shown
            new GalleryPageChangeListener(activity, 0).onPageSelected(activity.viewer.getCurrentItem());
        }
    }
}
