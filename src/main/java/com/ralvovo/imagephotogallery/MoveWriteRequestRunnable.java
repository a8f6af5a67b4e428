package com.ralvovo.imagephotogallery;

import android.content.IntentSender;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Pho_Gall_ACT_Detail_Alb_Picker;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Pho_Gall_ACT_Img_Pager;

import java.util.ArrayList;

/**
 * One Runnable for two tasks, chosen by kind: 22 asks (on the UI thread) for write access to the
 * URIs of a picker's move, 23 for the item of a pager's move.
 */
public final class MoveWriteRequestRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public MoveWriteRequestRunnable(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 23: {
                // The pager's move on API 30+: write access is asked for the item's URI, and the
                // move runs in onActivityResult under request code 1010 with currentMedia.
                Pho_Gall_ACT_Img_Pager pager = (Pho_Gall_ACT_Img_Pager) this.owner;
                MediaItem2 item = (MediaItem2) this.payload;
                pager.currentMedia = item;
                PhotoTrashHelper.pendingUris.clear();
                if (item.mediaType == MediaType2.VIDEO) {
                    PhotoTrashHelper.addVideoUriByPath(pager, item.description);
                } else {
                    PhotoTrashHelper.addImageUriByPath(pager, item.description);
                }
                ArrayList<Uri> itemUris = new ArrayList<>(PhotoTrashHelper.pendingUris);
                if (!itemUris.isEmpty() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    IntentSender sender = MediaStore.createWriteRequest(pager.getContentResolver(), itemUris).getIntentSender();
                    try {
                        pager.startIntentSenderForResult(sender, 1010, null, 0, 0, 0);
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
            default: {
                Pho_Gall_ACT_Detail_Alb_Picker picker = (Pho_Gall_ACT_Detail_Alb_Picker) this.owner;
                ArrayList<Uri> uris = (ArrayList<Uri>) this.payload;
                if (picker.loadingDialog2 != null && picker.loadingDialog2.isShowing()) {
                    picker.loadingDialog2.dismiss();
                }
                // Write access is asked for every URI; the move itself runs in onActivityResult
                // under request code 1050.
                if (!uris.isEmpty() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    IntentSender sender = MediaStore.createWriteRequest(picker.getContentResolver(), uris).getIntentSender();
                    try {
                        picker.startIntentSenderForResult(sender, 1050, null, 0, 0, 0);
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
        }
    }
}
