/*
 * Handles a click on a gallery item; the mode fixed at construction picks the action for the entry
 * at position in the static GalleryAdapter.mediaItems list. Mode 0 opens Photo_Gall_Dw_Pic_ACT
 * with the item's path and index, mode 1 shares the image file, and any other mode opens a delete
 * bottom sheet. The adapter's data field is cast to FragmentActivity and used as the context for
 * each action.
 */
package com.ralvovo.imagephotogallery;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ralvovo.imagephotogallery.WhatsApp_Photo_Gallery.Photo_Gall_Dw_Pic_ACT;

import java.util.ArrayList;

public final class PhotoItemClickListener implements View.OnClickListener {
    public final int mode;
    public final GalleryAdapter owner;
    /**
     * Index into GalleryAdapter.mediaItems, read when the click happens rather than at
     * construction.
     */
    public final int position;

    public PhotoItemClickListener(GalleryAdapter owner, int position, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                Activity activity = (FragmentActivity) this.owner.data;
                Intent intent = new Intent((FragmentActivity) this.owner.data, Photo_Gall_Dw_Pic_ACT.class);
                ArrayList arrayList = GalleryAdapter.mediaItems;
                // The extras "Pic" and "pos" carry the item's path and index to the opened screen.
                activity.startActivity(intent.putExtra("Pic", ((ActionArgs) arrayList.get(this.position)).path).putExtra("pos", this.position));
                return;
            case 1:
                FileUtils2.shareImageFile((FragmentActivity) this.owner.data, GalleryAdapter.mediaItems.get(this.position).path);
                return;
            default:
                ActionArgs actionArgs = GalleryAdapter.mediaItems.get(this.position);
                GalleryAdapter galleryAdapter = this.owner;
                galleryAdapter.getClass();
                Dialog dialog = GalleryState.bottomDialog;
                // Only one sheet is shown at a time: while GalleryState.bottomDialog is showing, a
                // click does nothing.
                if (dialog == null || !dialog.isShowing()) {
                    FragmentActivity fragmentActivity = (FragmentActivity) galleryAdapter.data;
                    Dialog dialog2 = new Dialog(fragmentActivity, R.style.BottomSheetDialog22);
                    View inflate = View.inflate(fragmentActivity, R.layout.photo_fgdialog_delete, null);
                    dialog2.setContentView(inflate);
                    View closeButton = inflate.findViewById(R.id.btn_close);
                    View doneButton = inflate.findViewById(R.id.tv_done);
                    // Close uses TaggedClickListener with tag 5, and done uses
                    // MultiActionClickListener with tag 7 and the clicked item.
                    closeButton.setOnClickListener(new TaggedClickListener(galleryAdapter, 5));
                    doneButton.setOnClickListener(new MultiActionClickListener(7, galleryAdapter, actionArgs));
                    // Stored statically so the next click can tell that a sheet is already
                    // showing.
                    GalleryState.bottomDialog = dialog2;
                    dialog2.setCanceledOnTouchOutside(true);
                    GalleryState.bottomDialog.setCancelable(true);
                    WindowUtils.setWindowColor(0, GalleryState.bottomDialog.getWindow());
                    GalleryState.bottomDialog.getWindow().setLayout(-1, -2);
                    // If the activity is finishing or destroyed the sheet stays unshown, although
                    // it remains stored in GalleryState.
                    if (!fragmentActivity.isFinishing() && !fragmentActivity.isDestroyed()) {
                        Dialog dialog3 = GalleryState.bottomDialog;
                        if (dialog3 != null && !dialog3.isShowing()) {
                            GalleryState.bottomDialog.show();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
