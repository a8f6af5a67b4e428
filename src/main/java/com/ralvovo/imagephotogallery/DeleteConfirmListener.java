/*
 * Handles the buttons of a delete-confirmation dialog in Albums_Activity_Pho: kind 0 confirms and
 * any other kind cancels, and both dismiss the dialog. On confirm, Android 11 or later builds a
 * MediaStore delete request for PhotoTrashHelper.pendingUris and launches the system consent
 * screen, whose answer returns to the activity with request code 1001.
 */
package com.ralvovo.imagephotogallery;

import android.app.Dialog;
import android.app.PendingIntent;
import android.content.IntentSender;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Albums_Activity_Pho;

import java.util.ArrayList;

public final class DeleteConfirmListener implements View.OnClickListener{
    public final int kind;
    public final Dialog dialog;
    public final Albums_Activity_Pho activity;

    public DeleteConfirmListener(Albums_Activity_Pho albums_Activity_Pho, Dialog dialog, int i){
        kind = i;
        activity = albums_Activity_Pho;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view){
        Albums_Activity_Pho albums_Activity_Pho = activity;
        switch (kind){
            case 0:
                // The dialog is dismissed only while the activity is alive and the dialog is still
                // showing, so it is never dismissed from a window that is being torn down.
                if(!albums_Activity_Pho.isFinishing() && !albums_Activity_Pho.isDestroyed() && dialog.isShowing()){
                    dialog.dismiss();
                }
                ArrayList arrayList = PhotoTrashHelper.pendingUris;
                // createDeleteRequest exists only from API 30; on older devices, or when no URIs
                // are pending, confirm just closes the dialog.
                if(Build.VERSION.SDK_INT >= 30 && !arrayList.isEmpty()){
                    PendingIntent createDeleteRequest = MediaStore.createDeleteRequest(albums_Activity_Pho.getContentResolver(), arrayList);
                    try{
                        // The user's choice reaches the activity's result callback with request
                        // code 1001, so that code and this one must stay the same.
                        albums_Activity_Pho.startIntentSenderForResult(createDeleteRequest.getIntentSender(), 1001, null, 0, 0, 0);
                        return;
                    } catch(IntentSender.SendIntentException e){
                        // If the intent cannot be sent, the stack trace is printed and no deletion
                        // is requested.
                        e.printStackTrace();
                        return;
                    }
                }
                return;
            default:
                if(!albums_Activity_Pho.isFinishing() && !albums_Activity_Pho.isDestroyed() && dialog.isShowing()){
                    dialog.dismiss();
                }
        }
    }
}
