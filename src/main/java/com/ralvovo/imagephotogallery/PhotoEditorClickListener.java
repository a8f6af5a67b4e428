/*
 * Click handler for the photo editor, with the action chosen by an int. Action 0 saves. On a
 * connected device without a purchase, however, the first save click shows a paywall instead of
 * saving and stores the IS_SAVE_CLICK flag. Action 1 closes any dialog that is showing and
 * finishes the activity with a result. Any other value dispatches edit mode.
 */
package com.ralvovo.imagephotogallery;

import android.content.SharedPreferences;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Splash_Activity_Pho;
import com.ralvovo.imagephotogallery.Adds.Glob_Gallery;
import com.ralvovo.imagephotogallery.edit.PhotoEditorActivity;

public final class PhotoEditorClickListener implements View.OnClickListener {
    public final int action;
    public final PhotoEditorActivity activity;

    public PhotoEditorClickListener(PhotoEditorActivity photoEditorActivity, int i) {
        this.action = i;
        this.activity = photoEditorActivity;
    }

    @Override
    public final void onClick(View view) {
        PhotoEditorActivity photoEditorActivity = this.activity;
        switch (this.action) {
            case 0:
                // Once the flag is stored, every later save click goes straight to the save task.
                if (((SharedPreferences) NetworkUtils.getInstance(photoEditorActivity).target).getBoolean("IS_SAVE_CLICK", false)) {
                    photoEditorActivity.runSaveTask();
                    return;
                } else if (Glob_Gallery.isConnected(photoEditorActivity) && !NetworkUtils.isPurchased(photoEditorActivity)) {
                    PaywallHost paywallController = photoEditorActivity.paywallController;
                    TaskRunner taskRunner = new TaskRunner((Object) this, 5);
                    paywallController.getClass();
                    // Stores a TapListener that holds the paywall controller and a TaskRunner over
                    // this listener in the static PaywallHost.purchaseState.
                    PaywallHost.purchaseState = new TapListener(19, paywallController, taskRunner);
                    boolean firstLaunch = Splash_Activity_Pho.splashFirstLaunch;
                    FirebaseAnalytics analytics = Photo_Gall_Gallery_App.analytics;
                    // The event is logged only when the app's analytics instance exists.
                    if (analytics != null) {
                        AnalyticsLogger.logEvent(analytics, "PaywallShow_Photo_SaveClick");
                    }
                    ((SharedPreferences) NetworkUtils.getInstance(photoEditorActivity).target).edit().putBoolean("IS_SAVE_CLICK", true).apply();
                    // The flag is stored before the paywall is shown, so this paywall path runs at
                    // most once while the preference stays set.
                    photoEditorActivity.paywallController.showPaywall(true);
                    return;
                } else {
                    // Devices that are offline or have a purchase save directly.
                    photoEditorActivity.runSaveTask();
                    return;
                }
            case 1:
                // The dialog is dismissed only while the activity is alive and the dialog is
                // showing; the activity finishes in either case.
                if (!photoEditorActivity.isFinishing() && !photoEditorActivity.isDestroyed() && DialogHelper.getInstance().currentDialog != null && DialogHelper.getInstance().currentDialog.isShowing()) {
                    DialogHelper.getInstance().currentDialog.dismiss();
                }
                photoEditorActivity.finishWithResult();
                return;
            default:
                photoEditorActivity.dispatchEditMode();
                return;
        }
    }
}
