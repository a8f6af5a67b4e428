/*
 * Handles two pager click actions through one listener, and both reach the pager activity through
 * holder.context. Action 0 only dismisses the share dialog. Any other action dismisses the dialog
 * the same way and then calls requestTreeAccess.
 */
package com.ralvovo.imagephotogallery;

import android.view.View;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Pho_Gall_ACT_Img_Pager;

public final class PagerClickListener implements View.OnClickListener {
    public final int actionType;
    public final ClickActionListener2 holder;

    public PagerClickListener(ClickActionListener2 holder, int actionType) {
        this.actionType = actionType;
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0:
                // The dialog is dismissed only when the activity is neither finishing nor
                // destroyed and the dialog exists and is showing; otherwise nothing happens.
                if (!((Pho_Gall_ACT_Img_Pager) this.holder.context).isFinishing() && !((Pho_Gall_ACT_Img_Pager) this.holder.context).isDestroyed() && ((Pho_Gall_ACT_Img_Pager) this.holder.context).shareDialog != null && ((Pho_Gall_ACT_Img_Pager) this.holder.context).shareDialog.isShowing()) {
                    ((Pho_Gall_ACT_Img_Pager) this.holder.context).shareDialog.dismiss();
                    return;
                }
                return;
            // Here requestTreeAccess runs whether or not a dialog was dismissed, even on a
            // finishing activity.
            default:
                ClickActionListener2 clickActionListener2 = this.holder;
                if (!((Pho_Gall_ACT_Img_Pager) clickActionListener2.context).isFinishing() && !((Pho_Gall_ACT_Img_Pager) clickActionListener2.context).isDestroyed() && ((Pho_Gall_ACT_Img_Pager) clickActionListener2.context).shareDialog != null && ((Pho_Gall_ACT_Img_Pager) clickActionListener2.context).shareDialog.isShowing()) {
                    ((Pho_Gall_ACT_Img_Pager) clickActionListener2.context).shareDialog.dismiss();
                }
                ((Pho_Gall_ACT_Img_Pager) clickActionListener2.context).requestTreeAccess();
                return;
        }
    }
}
