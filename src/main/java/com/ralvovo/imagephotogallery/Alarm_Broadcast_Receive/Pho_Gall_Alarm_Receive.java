package com.ralvovo.imagephotogallery.Alarm_Broadcast_Receive;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Albums_Activity_Pho;

/**
 * Daily alarm set by the app class: reloads the albums off the main thread, keeping the
 * broadcast alive until that work finishes.
 */
public class Pho_Gall_Alarm_Receive extends BroadcastReceiver {
    public static int alarmCode;

    @Override
    public void onReceive(Context context, Intent intent) {
        PendingResult pendingResult = goAsync();
        new Thread(() -> {
            // finish() in the finally block ends the broadcast even if loading albums throws.
            try {
                Albums_Activity_Pho.loadAlbums(context.getApplicationContext());
            } finally {
                pendingResult.finish();
            }
        }).start();
    }
}
