/*
 * Handles dialog dismissal for two hosts, chosen by an action code. Code 0 belongs to the main
 * activity: when a dismissed dialog has not set isExitDialogShown, it either closes the app for
 * purchased users or shows an exit prompt. Any other code tells the video player to schedule
 * hiding its controls.
 */
package com.ralvovo.imagephotogallery;

import androidx.appcompat.app.AppCompatActivity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.MainActivity.All_Main_Activity;
import com.ralvovo.imagephotogallery.Adds.Glob_Gallery;
import com.ralvovo.imagephotogallery.VideoPlay.SubtitleTrackView;
import com.ralvovo.imagephotogallery.VideoPlay.VideoPlayerActivity;

public final class DialogDismissListener2 implements DialogInterface.OnDismissListener {
    /**
     * 0 selects the main-activity exit flow, and any other value selects the video-player branch.
     */
    public final int action;
    public final AppCompatActivity owner;

    public DialogDismissListener2(AppCompatActivity appCompatHost, int n) {
        this.action = n;
        this.owner = appCompatHost;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        AppCompatActivity host = this.owner;
        switch (this.action) {
            case 0: {
                String pendingOperation = All_Main_Activity.pendingAction;
                All_Main_Activity mainActivity = (All_Main_Activity) host;
                // ActionClickListener3 sets this flag before dismissing after a rating, which
                // skips the exit flow here.
                if (!All_Main_Activity.isExitDialogShown) {
                    if (NetworkUtils.isPurchased(mainActivity)) {
                        // Purchased users exit at once: TaskRunnable3 mode 2 is posted for 500 ms
                        // later, and every activity in the task finishes.
                        new Handler().postDelayed(new TaskRunnable3(2), 500L);
                        mainActivity.finishAffinity();
                    } else if (Glob_Gallery.Exit_dialog_ad_show.equals("yes")) {
                        // A dialog is never shown on a finishing or destroyed activity, and one
                        // that is already on screen is not shown again.
                        if (!mainActivity.isFinishing() && !mainActivity.isDestroyed()) {
                            Dialog exitAdDialog = mainActivity.exitBottomSheet;
                            if (exitAdDialog != null && !exitAdDialog.isShowing()) {
                                mainActivity.exitBottomSheet.show();
                            }
                        }
                    } else if (!mainActivity.isFinishing() && !mainActivity.isDestroyed()) {
                        Dialog exitDialog = mainActivity.exitDialog;
                        if (exitDialog != null && !exitDialog.isShowing()) {
                            mainActivity.exitDialog.show();
                        }
                    }
                }
                return;
            }
            default: {
                SubtitleTrackView subtitleView = VideoPlayerActivity.subtitleView;
                ((VideoPlayerActivity) host).scheduleHideControls();
                return;
            }
        }
    }
}
