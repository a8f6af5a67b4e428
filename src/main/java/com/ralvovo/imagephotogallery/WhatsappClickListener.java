package com.ralvovo.imagephotogallery;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.ralvovo.imagephotogallery.WhatsApp_Photo_Gallery.Photo_Gall_Whatsapp_ACT;

/**
 * Buttons of the WhatsApp status screen, chosen by action: 1 asks for access to the status folder,
 * 2 opens WhatsApp itself (a toast when it is not installed), 3 goes back.
 */
public final class WhatsappClickListener implements View.OnClickListener {
    public final Photo_Gall_Whatsapp_ACT activity;
    public final int action;

    public WhatsappClickListener(Photo_Gall_Whatsapp_ACT activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 1:
                Photo_Gall_Whatsapp_ACT.requestFolderAccess(activity);
                return;
            case 2: {
                Intent intent = activity.getPackageManager().getLaunchIntentForPackage("com.whatsapp");
                if (intent != null) {
                    activity.startActivity(intent);
                } else {
                    Toast.makeText(activity, activity.getString(R.string.not_wp), Toast.LENGTH_SHORT).show();
                }
                return;
            }
            default:
                activity.onBackPressed();
        }
    }
}
