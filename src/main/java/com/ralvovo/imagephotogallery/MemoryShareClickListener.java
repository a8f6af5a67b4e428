/*
 * One click listener class drives several controls on the memory-save screen, and action selects
 * what a click does. Action 0 goes back, actions 1 to 4 log an analytics event and share the saved
 * video, action 5 closes the share dialog, and any other value closes the exit dialog. The share
 * actions stop after logging when videoPath is null. For app-specific shares, an installed-package
 * check decides between sending the video straight to that package and opening the screen's share
 * dialog with code 1, 2 or 3.
 */
package com.ralvovo.imagephotogallery;

import android.app.Dialog;
import android.content.pm.PackageManager;
import android.view.View;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.MainActivity.All_Main_Activity;
import com.ralvovo.imagephotogallery.MemoriesClass.MemorySaveActivity;
import com.ralvovo.imagephotogallery.VideoPlay.VideoPlayerActivity;

public final class MemoryShareClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Any value other than 0 to 5, including a negative one, falls
     * through to the exit-dialog branch.
     */
    public final int action;
    public final MemorySaveActivity activity;

    public MemoryShareClickListener(MemorySaveActivity memorySaveActivity, int n) {
        this.action = n;
        this.activity = memorySaveActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                activity.onBackPressed();
                return;
            case 1: {
                String str = All_Main_Activity.pendingAction;
                // The event is logged before the null check, so a click is counted even when there
                // is no video to share.
                AnalyticsLogger.logEvent(Photo_Gall_Gallery_App.analytics, "MemoryShareVideoMoreClick");
                String videoPath = activity.videoPath;
                if (videoPath != null) {
                    // Action 1 hands the path to the general video share and checks for no
                    // particular app.
                    VideoPlayerActivity.shareVideoFile(activity, videoPath);
                    return;
                }
                return;
            }
            case 2: {
                String str = All_Main_Activity.pendingAction;
                AnalyticsLogger.logEvent(Photo_Gall_Gallery_App.analytics, "MemoryShareVideoWhatsappClick");
                if (activity.videoPath != null) {
                    PackageManager packageManager = activity.getPackageManager();
                    // isInstalled is always overwritten by the lookup. NameNotFoundException,
                    // thrown when the package is absent, is the only outcome treated as not
                    // installed.
                    boolean isInstalled = true;
                    try {
                        packageManager.getPackageInfo("com.whatsapp", 0);
                        isInstalled = true;
                    } catch (PackageManager.NameNotFoundException e) {
                        isInstalled = false;
                    }

                    if (isInstalled) {
                        // Sends the video to the named package. When that package is missing, the
                        // share dialog opens with code 1 instead.
                        MemorySaveActivity.shareVideo(activity, activity.videoPath, "com.whatsapp");
                        return;
                    } else {
                        MemorySaveActivity.showShareDialog(activity, 1);
                        return;
                    }
                }
                return;
            }
            case 3: {
                String str = All_Main_Activity.pendingAction;
                AnalyticsLogger.logEvent(Photo_Gall_Gallery_App.analytics, "MemoryShareVideoFacebookClick");

                if (activity.videoPath != null) {
                    PackageManager packageManager = activity.getPackageManager();
                    boolean isInstalled = true;
                    try {
                        packageManager.getPackageInfo("com.facebook.katana", 0);
                        isInstalled = true;
                    } catch (PackageManager.NameNotFoundException e) {
                        isInstalled = false;
                    }

                    // Same check as action 2 with a different package. The fallback dialog code
                    // here is 2.
                    if (isInstalled) {
                        MemorySaveActivity.shareVideo(activity, activity.videoPath, "com.facebook.katana");
                        return;
                    } else {
                        MemorySaveActivity.showShareDialog(activity, 2);
                        return;
                    }
                }
                return;
            }

            case 4: {
                String str = All_Main_Activity.pendingAction;
                AnalyticsLogger.logEvent(Photo_Gall_Gallery_App.analytics, "MemoryShareVideoInstagramClick");

                if (activity.videoPath != null) {
                    PackageManager packageManager = activity.getPackageManager();
                    boolean isInstalled = true;

                    try {
                        packageManager.getPackageInfo("com.instagram.android", 0);
                        isInstalled = true;
                    } catch (PackageManager.NameNotFoundException e) {
                        isInstalled = false;
                    }

                    if (isInstalled) {
                        MemorySaveActivity.shareVideo(activity, activity.videoPath, "com.instagram.android");
                        return;
                    } else {
                        // Fallback for the third package check, which opens the share dialog with
                        // code 3.
                        MemorySaveActivity.showShareDialog(activity, 3);
                        return;
                    }
                }
                return;
            }

            case 5:
                // The finishing and destroyed checks stop a dismiss on a window that is being torn
                // down. The null and isShowing checks make repeated clicks harmless.
                if (activity.isFinishing() || activity.isDestroyed() ||
                        activity.shareDialog == null || !activity.shareDialog.isShowing()
                ) {
                    return;
                }
                activity.shareDialog.dismiss();

                return;
            default:
                // Closes exitDialog for every unmatched action, under the same guards as action 5.
                if (activity.isFinishing() || activity.isDestroyed() ||
                        activity.exitDialog == null || !activity.exitDialog.isShowing()
                ) {
                    return;
                }
                activity.exitDialog.dismiss();
        }
    }

}
