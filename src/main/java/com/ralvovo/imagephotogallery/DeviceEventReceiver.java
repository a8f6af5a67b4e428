/*
 * A BroadcastReceiver shared by several screens, where kind chooses both the type of the target
 * and how a broadcast is handled. Kind 0 shows the static loading dialog of Albums_Activity_Pho
 * when a USB device is attached or detached, then posts a DismissDialogTask after 5000 ms (attach)
 * or 4000 ms (detach). Kind 1 resets a CursorMovement on any broadcast. Kinds 2 and 3 finish a
 * photo-detail or pager activity on a USB attach or detach. Any other kind updates the mute icon
 * of VideoPlayerActivity from music-stream volume changes.
 */
package com.ralvovo.imagephotogallery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.os.Handler;
import android.os.Looper;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Albums_Activity_Pho;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.MainActivity.PhotoDetailAlbumActivity;
import com.ralvovo.imagephotogallery.VideoPlay.VideoPlayerActivity;

import java.util.Objects;

public final class DeviceEventReceiver extends BroadcastReceiver{
    public final int kind;
    /**
     * Cast to the type that kind expects each time a broadcast arrives.
     */
    public final Object target;

    public DeviceEventReceiver(Object obj, int i){
        kind = i;
        target = obj;
    }

    @Override
    public final void onReceive(Context context, Intent intent){
        Object obj = target;
        String action;
        switch (kind){
            case 0:
                action = intent.getAction();
                if(action != null){
                    Albums_Activity_Pho albums_Activity_Pho = (Albums_Activity_Pho) obj;
                    if(!action.equals("android.hardware.usb.action.USB_DEVICE_ATTACHED")){
                        // Both USB branches need a "device" extra; a broadcast without one is
                        // ignored.
                        if(action.equals("android.hardware.usb.action.USB_DEVICE_DETACHED") && (UsbDevice) intent.getParcelableExtra("device") != null){
                            // The static dialog is shown only if the activity is alive, the dialog
                            // exists and it is not already visible.
                            if(!albums_Activity_Pho.isFinishing() && !albums_Activity_Pho.isDestroyed() && Albums_Activity_Pho.loadingDialog != null && !Albums_Activity_Pho.loadingDialog.isShowing()){
                                Albums_Activity_Pho.loadingDialog.show();
                            }
                            // The delayed task is posted even when the dialog was not shown here.
                            new Handler(Looper.getMainLooper()).postDelayed(new DismissDialogTask(this, 1), 4000);
                        }
                    } else if((UsbDevice) intent.getParcelableExtra("device") != null){
                        if(!albums_Activity_Pho.isFinishing() && !albums_Activity_Pho.isDestroyed() && Albums_Activity_Pho.loadingDialog != null && !Albums_Activity_Pho.loadingDialog.isShowing()){
                            Albums_Activity_Pho.loadingDialog.show();
                        }
                        // Attach waits 5000 ms, which is one second longer than detach.
                        new Handler(Looper.getMainLooper()).postDelayed(new DismissDialogTask(this, 0), 5000);
                    }
                }
                return;
            case 1:
                ((CursorMovement) obj).reset();
                return;
            case 2:
                action = intent.getAction();
                if((action != null && (action.equals("android.hardware.usb.action.USB_DEVICE_ATTACHED") || action.equals("android.hardware.usb.action.USB_DEVICE_DETACHED"))) && (UsbDevice) intent.getParcelableExtra("device") != null){
                    ((PhotoDetailAlbumActivity) obj).finish();
                }
                return;
            case 3:
                action = intent.getAction();
                if((action != null && (action.equals("android.hardware.usb.action.USB_DEVICE_ATTACHED") || action.equals("android.hardware.usb.action.USB_DEVICE_DETACHED"))) && (UsbDevice) intent.getParcelableExtra("device") != null){
                    // The flag is static, so every BaseImagePagerActivity sees it, not only the
                    // one being finished.
                    BaseImagePagerActivity.finishRequested = true;
                    ((BaseImagePagerActivity) obj).finish();
                }
                return;
            default:
                action = intent.getAction();
                // Unlike the other kinds, a broadcast with no action throws NullPointerException
                // here instead of being skipped.
                Objects.requireNonNull(action);
                // Stream type 3 is the music stream
                if(action.equals("android.media.VOLUME_CHANGED_ACTION") && intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", -1) == 3){
                    // A missing extra defaults to 0 and counts as muted. For example, a value of 0
                    // sets the ic_sound_on_1 icon and pendingRefresh to true, while a value of 7
                    // sets ic_sound_on_gallery and pendingRefresh to false.
                    int intExtra = intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_VALUE", 0);
                    VideoPlayerActivity videoPlayerActivity = (VideoPlayerActivity) obj;
                    if(intExtra == 0){
                        videoPlayerActivity.viewHolder.volumeBtn.setImageResource(R.drawable.ic_sound_on_1_gallery);
                        videoPlayerActivity.pendingRefresh = true;
                        return;
                    }
                    videoPlayerActivity.viewHolder.volumeBtn.setImageResource(R.drawable.ic_sound_on_gallery);
                    videoPlayerActivity.pendingRefresh = false;
                }
        }
    }
}
