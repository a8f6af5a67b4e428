/*
 * Runnable posted for a MemorySaveActivity to wrap up a memory-video save. Action 0 is the success
 * path: it dismisses the shared loading dialog, hides the loading layout and stores the title and
 * path in static fields. It then shows the play button and a toast, logs an analytics event,
 * registers the MP4 with the media scanner, loads a thumbnail and binds click listeners. Every
 * other action value only tears down the loading UI.
 */
package com.ralvovo.imagephotogallery;

import android.app.Dialog;
import android.media.MediaScannerConnection;
import android.widget.Toast;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.MainActivity.All_Main_Activity;
import com.ralvovo.imagephotogallery.MemoriesClass.MemorySaveActivity;

public final class MemorySaveTask
        implements Runnable
{
    public final int action;
    public final MemorySaveActivity activity;

    public MemorySaveTask(MemorySaveActivity memorySaveActivity, int n)
    {
        this.action = n;
        this.activity = memorySaveActivity;
    }

    @Override
    public final void run()
    {
        final MemorySaveActivity memorySaveActivity = this.activity;
        switch (action)
        {
            default:
                String s = MemorySaveActivity.savedTitle;
                // The dialog is dismissed only while the activity is still alive; the rendering
                // flag and the layout are reset in every case.
                if (!memorySaveActivity.isFinishing() && !memorySaveActivity.isDestroyed())
                {
                    Dialog dialog = MemorySaveActivity.loadingDialog;
                    if (dialog != null && dialog.isShowing())
                    {
                        MemorySaveActivity.loadingDialog.dismiss();
                    }
                }
                memorySaveActivity.isRendering = false;
                memorySaveActivity.loadingLayout.setVisibility(View.GONE);
                return;
            case 0:
                String s1 = MemorySaveActivity.savedTitle;
                // If the activity is finishing or destroyed, the whole success path is skipped, so
                // no toast, scan or static update happens.
                if (!memorySaveActivity.isFinishing() && !memorySaveActivity.isDestroyed())
                {
                    memorySaveActivity.isRendering = false;
                    if (!memorySaveActivity.isFinishing() && !memorySaveActivity.isDestroyed())
                    {
                        Dialog dialog1 = MemorySaveActivity.loadingDialog;
                        if (dialog1 != null && dialog1.isShowing())
                        {
                            MemorySaveActivity.loadingDialog.dismiss();
                        }
                    }
                    memorySaveActivity.loadingLayout.setVisibility(View.GONE);
                    // Held in static fields, the title and path outlive this activity instance.
                    MemorySaveActivity.savedTitle = memorySaveActivity.title;
                    MemorySaveActivity.savedPath = memorySaveActivity.videoPath;
                    memorySaveActivity.playButton.setVisibility(View.VISIBLE);
                    Toast.makeText(memorySaveActivity, memorySaveActivity.getResources().getString(R.string.photo_gel_fg_str_toast_videosave_s), Toast.LENGTH_LONG).show();
                    String screen = All_Main_Activity.pendingAction;
                    AnalyticsLogger.logEvent(Photo_Gall_Gallery_App.analytics, "MemoryVideoSaveSuccess");
                    // Scanning with the video/mp4 type lets the media store pick up the new file,
                    // and ScanCompletionListener(0) receives the completion callback.
                    MediaScannerConnection.scanFile(memorySaveActivity, new String[] {
                        memorySaveActivity.videoPath
                    }, new String[] {
                        "video/mp4"
                    }, new ScanCompletionListener(0));
                    // A thumbnail is loaded only when imageUris is not empty; Glide center-crops a
                    // frame of the saved video into thumbnailView.
                    if (!memorySaveActivity.imageUris.isEmpty())
                    {
                        ((RequestBuilder)Glide.with(memorySaveActivity).load(memorySaveActivity.videoPath).centerCrop()).into(memorySaveActivity.thumbnailView);
                    }
                    memorySaveActivity.bindClickListeners();
                }
                return;
        }
    }
}
