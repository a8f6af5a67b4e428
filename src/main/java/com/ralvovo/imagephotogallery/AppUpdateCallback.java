/*
 * Handles asynchronous results for the main activity. It scans a captured photo into the media
 * index after the camera returns, starts the in-app review flow when a review request succeeds,
 * and starts or resumes a Play app update depending on mode. Mode 0 resumes an update already in
 * progress and shows the install snackbar once it is downloaded; any other mode starts a new
 * update. Failures to launch the update intent are printed and not retried.
 */
package com.ralvovo.imagephotogallery;

import android.content.IntentSender;
import android.media.MediaScannerConnection;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.review.ReviewInfo;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.MainActivity.All_Main_Activity;

import java.io.File;

public final class AppUpdateCallback implements OnSuccessListener, OnCompleteListener, ActivityResultCallback {
    public final int mode;
    public final All_Main_Activity activity;

    public AppUpdateCallback(All_Main_Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object data) {
        ActivityResult result = (ActivityResult) data;
        String pendingOperation = All_Main_Activity.pendingAction;
        activity.getClass();
        // -1 is Activity.RESULT_OK; the photo path must also be set, or nothing is scanned.
        if (result.getResultCode() == -1 && activity.capturedPhotoPath != null) {
            try {
                // Scan failures are swallowed, so a missing or unreadable file gives no error to
                // the user.
                MediaScannerConnection.scanFile(activity, new String[]{new File(activity.capturedPhotoPath).getAbsolutePath()},
                        null, new MediaScanCompletedListener(activity, 1));
            } catch (Exception e) {}
        }
    }

    @Override
    public void onComplete(Task task) {
        String pendingOperation = All_Main_Activity.pendingAction;
        activity.getClass();
        if (task.isSuccessful()) {
            ReviewInfo result = (ReviewInfo) task.getResult();
            // A successful task can still yield no ReviewInfo; in that case no review flow is
            // launched.
            if (result != null) {
                activity.reviewManager.launchReviewFlow(activity, result).addOnCompleteListener(new Callback3(11));
            }
        }
    }

    @Override
    public void onSuccess(Object update) {
        int mode = this.mode;
        AppUpdateInfo info = (AppUpdateInfo) update;
        switch (mode) {
            case 0:
                {
                    String pendingOperation = All_Main_Activity.pendingAction;
                    activity.getClass();
                    // resume an update that is already in progress
                    if (info.updateAvailability() == 3) {
                        try {
                            // The in-progress update resumes as type 1, the immediate type, using
                            // the activity's request code base.
                            activity.appUpdateManager.startUpdateFlowForResult(info, 1, activity, activity.requestCodeBase);
                        } catch (IntentSender.SendIntentException e) {
                            e.printStackTrace();
                        }
                    }
                    // 11 is the downloaded install status, so a finished download offers the
                    // install again through the snackbar.
                    if (info.installStatus() == 11) {
                        activity.showUpdateSnackbar();
                    }
                    return;
                }
            default:
                {
                    String pendingOperation = All_Main_Activity.pendingAction;
                    activity.getClass();
                    // 2 is UPDATE_AVAILABLE. The flow starts if either the immediate (1) or the
                    // flexible (0) type is allowed, and it starts as type 0 when allowed, else as type 1.
                    if (info.updateAvailability() == 2 && (info.isUpdateTypeAllowed(1) || info.isUpdateTypeAllowed(0))) {
                        try {
                            activity.appUpdateManager.startUpdateFlowForResult(info, activity,
                                    AppUpdateOptions.newBuilder(info.isUpdateTypeAllowed(0) ? 0 : 1).setAllowAssetPackDeletion(true).build(),
                                    activity.requestCodeBase);
                        } catch (IntentSender.SendIntentException e) {
                            e.printStackTrace();
                        }
                    }
                    return;
                }
        }
    }
}
