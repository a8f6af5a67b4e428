/*
 * Runs one of two actions for the purchase screen, chosen by action.
 */
package com.ralvovo.imagephotogallery;

import android.content.Intent;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Albums_Activity_Pho;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Pho_Gall_ACT_Detail_Alb_Full;
import com.ralvovo.imagephotogallery.premium.PurchaseActivity;

public final class PurchaseActionRunnable implements Runnable {
    public final int action;
    public final PurchaseActivity activity;

    public PurchaseActionRunnable(PurchaseActivity purchaseActivity, int i) {
        this.action = i;
        this.activity = purchaseActivity;
    }

    @Override
    public final void run() {
            switch (action) {
                case 0:
                    // Action 0 only reads the log tag and changes nothing.
                    PurchaseActivity activity = this.activity;
                    String str = activity.logTag;
                    break;
                default:
                    // Every other action opens the all-pictures album detail screen. The static
                    // currentSource is set before the activity starts, and a ParcelableItemList
                    // with a fixed id and a localized name goes in as the extra_album extra.
                    PurchaseActivity activity2 = this.activity;
                    int DEFAULT_VALUE = PurchaseActivity.DEFAULT_VALUE;
                    activity2.getClass();
                    Intent intent = new Intent(activity2, Pho_Gall_ACT_Detail_Alb_Full.class);
                    Albums_Activity_Pho.currentSource = "AllPicture";
                    GalleryItemSet bucket = new ParcelableItemList();
                    bucket.id = "albumPictureID";
                    bucket.name = activity2.getString(R.string.Photos__);
                    intent.putExtra("extra_album", bucket);
                    activity2.startActivity(intent);
                    // finish closes the purchase screen, so Back from the album does not return to
                    // it.
                    activity2.finish();
                    break;
            }

    }
}
