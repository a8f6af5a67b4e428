/*
 * Routes clicks from a MemorySlideShowActivity by actionId: 0 runs the save flow, 1 to 4 call the
 * four widget click handlers, and any other value opens the share dialog. The save flow reads an
 * IS_SAVE_CLICK flag from the SharedPreferences held in NetworkUtils.getInstance(...).target. The
 * paywall can only appear while that flag is false and the device is online without a purchase.
 * Once the flag is stored, later save clicks go straight to the save screen.
 */
package com.ralvovo.imagephotogallery;

import android.content.SharedPreferences;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Splash_Activity_Pho;
import com.ralvovo.imagephotogallery.Adds.Glob_Gallery;
import com.ralvovo.imagephotogallery.MemoriesClass.MemorySlideShowActivity;

public final class MemoryClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; any value outside 0 to 4, negatives included, falls to the
     * share dialog.
     */
    public final int actionId;
    public final MemorySlideShowActivity activity;


    public MemoryClickListener(MemorySlideShowActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0:
                if (Splash_Activity_Pho.splashFirstLaunch) {
                }

                FirebaseAnalytics firebaseAnalytics = Photo_Gall_Gallery_App.analytics;
                AnalyticsLogger.logEvent(firebaseAnalytics, "MemorySlideSaveClick");
                SharedPreferences prefs = (SharedPreferences) NetworkUtils.getInstance(activity).target;

                // The flag is already set, so the save screen opens with no connectivity or
                // purchase checks.
                if (prefs.getBoolean("IS_SAVE_CLICK", false)) {
                    MemorySlideShowActivity.openSaveActivity(activity);
                } else if (Glob_Gallery.isConnected(activity) && !NetworkUtils.isPurchased(activity)) {
                    PaywallHost paywallHost = activity.activityHelper;
                    // The ClickCallback is wrapped in a TapListener and stored in the static
                    // PaywallHost.purchaseState before the paywall opens. It is shared state, so a
                    // later save click replaces it.
                    ClickCallback callback = new ClickCallback(this, 28);
                    PaywallHost.purchaseState = new TapListener(19, paywallHost, callback);
                    SharedPreferences savePrefs = (SharedPreferences) NetworkUtils.getInstance(activity).target;
                    // The flag is written before the paywall shows, so the next save click skips
                    // it; apply() writes to disk asynchronously.
                    savePrefs.edit().putBoolean("IS_SAVE_CLICK", true).apply();
                    FirebaseAnalytics analytics = Photo_Gall_Gallery_App.analytics;
                    // This event is logged only when the analytics instance exists.
                    if (analytics != null) {
                        AnalyticsLogger.logEvent(analytics, "PaywallShow_video_saveClick");
                    }
                    activity.activityHelper.showPaywall(true);

                } else {
                    // The device is offline or the user has purchased, so saving proceeds without
                    // the paywall.
                    MemorySlideShowActivity.openSaveActivity(activity);
                }
                return;
            case 1:
                activity.widgetClickEvent(view);
                return;
            case 2:
                activity.widgetClickEvent2(view);
                return;
            case 3:
                activity.widgetClickEvent4(view);
                return;
            case 4:
                activity.widgetClickEvent5(view);
                return;
            default:
                activity.opendailog_share(view);
                return;
        }
    }
}
