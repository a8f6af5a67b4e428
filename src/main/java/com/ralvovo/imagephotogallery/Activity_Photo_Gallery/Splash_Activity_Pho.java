/*
 * Launch screen. onCreate resets static ad and session flags and loads remote configuration unless
 * the user has purchased. It then shows the paywall only on open counts 3, 7, 14, 21, 28 and 35,
 * and only when the device is online and nothing is purchased. Otherwise openNextScreen starts the
 * all-pictures album view when the "language_screen_firsttime_fast" flag is stored, or
 * StartActivity when it is not. A second launcher instance over an existing task finishes at once,
 * and onDestroy clears PaywallHost's shared purchase state.
 */
package com.ralvovo.imagephotogallery.Activity_Photo_Gallery;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ralvovo.imagephotogallery.Callback3;
import com.ralvovo.imagephotogallery.AnalyticsLogger;
import com.ralvovo.imagephotogallery.BaseImagePagerActivity;
import com.ralvovo.imagephotogallery.GalleryItemSet;
import com.ralvovo.imagephotogallery.LocaleActivityBase;
import com.ralvovo.imagephotogallery.NetworkUtils;
import com.ralvovo.imagephotogallery.ParcelableItemList;
import com.ralvovo.imagephotogallery.PaywallHost;
import com.ralvovo.imagephotogallery.Photo_Gall_Gallery_App;
import com.ralvovo.imagephotogallery.R;
import com.ralvovo.imagephotogallery.ThemePrefs;
import androidx.core.view.ViewCompat;
import com.ralvovo.imagephotogallery.Adds.AdsLoaded_Gallery;
import com.ralvovo.imagephotogallery.Adds.FirebaseGetData.ConfigManager_Gallery;
import com.ralvovo.imagephotogallery.Adds.Glob_Gallery;
import com.ralvovo.imagephotogallery.MemoriesClass.MemoriesActivity;

import java.util.Arrays;
import java.util.HashSet;

public class Splash_Activity_Pho extends LocaleActivityBase {
    /**
     * This is created in onCreate before the early-finish check, and onDestroy uses it as the sign
     * that creation got that far.
     */
    public PaywallHost paywallLauncher;
    public static boolean splashFirstLaunch = true;
    public static boolean splashAdReady = false;
    public static boolean paywallShown = false;
    public static boolean splashLoaded = false;
    public static boolean splashActive = false;
    public static boolean paywallPending = false;

    /**
     * Does nothing when Glob_Gallery has no instance, leaving the splash open.
     */
    public final void openNextScreen(Splash_Activity_Pho activity) {
        if (Glob_Gallery.getInstance() != null) {
            // With the flag set, an album built here ("albumPictureID" with the Photos title) is
            // passed as "extra_album" and the source is set to "AllPicture". The splash then
            // finishes so that back does not return to it.
            if (Glob_Gallery.getInstance().GetBoolean(activity, "language_screen_firsttime_fast")) {
                Intent intent = new Intent(activity, Pho_Gall_ACT_Detail_Alb_Full.class);
                Albums_Activity_Pho.currentSource = "AllPicture";
                GalleryItemSet album = new ParcelableItemList();
                album.id = "albumPictureID";
                album.name = getString(R.string.Photos__);
                intent.putExtra("extra_album", album);
                startActivity(intent);
                finish();
                return;
            }
            // Without the flag the user goes to StartActivity, and the splash finishes.
            startActivity(new Intent(activity, StartActivity.class));
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ThemePrefs.init(this);



        setContentView(R.layout.photo_fgact_splash);

        View findViewById = findViewById(R.id.rootView);
        Callback3 r1 = new Callback3(21);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById, r1);
        // Static fields live as long as the process, so each splash start resets them to begin a
        // fresh session.
        AdsLoaded_Gallery.isLoading_gallery = false;
        AdsLoaded_Gallery.mainUnifiedNativeAds_gallery = null;
        Glob_Gallery.adview_google = null;
        Glob_Gallery.iscall = false;
        splashLoaded = false;
        Glob_Gallery.savedAdIndex = -1;
        AdsLoaded_Gallery.isLoading_more_gallery = false;
        Glob_Gallery.isFirstTimeLoaded = false;
        Glob_Gallery.isloaded_banner = false;
        ConfigManager_Gallery.lorded_remot = false;
        splashFirstLaunch = true;
        MemoriesActivity.adsObserverAttached = false;
        BaseImagePagerActivity.isTransitioning = false;
        paywallShown = false;
        splashAdReady = true;
        Glob_Gallery.issplash_intercall = false;
        paywallLauncher = new PaywallHost(this);
        splashActive = true;
        // Remote configuration is loaded only for users without a purchase.
        if (!NetworkUtils.isPurchased(this)) {
            ConfigManager_Gallery.Load_alldata_gallery();
        }
        Glob_Gallery.getInstance().SetFirstTime(this, "check_first_time_gallery", true);
        FirebaseAnalytics firebaseAnalytics = Photo_Gall_Gallery_App.analytics;
        if (firebaseAnalytics != null) {
            AnalyticsLogger.logEvent(firebaseAnalytics, "Splash_ACT_onCreate");
        }
        // When the launcher starts this over an existing task, the duplicate splash finishes at
        // once instead of restarting the flow.
        if (!isTaskRoot() && getIntent().hasCategory("android.intent.category.LAUNCHER") && getIntent().getAction() != null && getIntent().getAction().equals("android.intent.action.MAIN")) {
            finish();
            return;
        }

        // The open count is read under "APP_OPEN_COUNT" and defaults to 1 when it was never
        // stored.
        int open_counter = ((SharedPreferences) NetworkUtils.getInstance(this).target).getInt("APP_OPEN_COUNT", 1);

        // The paywall is offered only on these app launches
        if (new HashSet<>(Arrays.asList(new Integer[]{3, 7, 14, 21, 28, 35})).contains(open_counter)) {
            // For example, on open 7 while online and not purchased, paywallPending is set,
            // "PaywallShow_Splash_7thTime" is logged and the paywall is shown. On open 5, or when
            // offline, or after a purchase, the next screen opens instead.
            if (Glob_Gallery.isConnected(this) && !NetworkUtils.isPurchased(this)) {
                paywallPending = true;
                String eventName = null;
                // The cases match the six values in the set, so an event name is always chosen
                // here.
                switch (open_counter) {
                    case 3:
                        eventName = "PaywallShow_Splash_3rdTime";
                        break;
                    case 7:
                        eventName = "PaywallShow_Splash_7thTime";
                        break;
                    case 14:
                        eventName = "PaywallShow_Splash_14thTime";
                        break;
                    case 21:
                        eventName = "PaywallShow_Splash_21stTime";
                        break;
                    case 28:
                        eventName = "PaywallShow_Splash_28thTime";
                        break;
                    case 35:
                        eventName = "PaywallShow_Splash_35thTime";
                        break;
                }

                if (eventName != null) {
                    FirebaseAnalytics analytics = Photo_Gall_Gallery_App.analytics;
                    if (analytics != null) {
                        AnalyticsLogger.logEvent(analytics, eventName);
                    }
                }

                // The next screen is not opened on this path; the splash stays while the paywall
                // shows.
                paywallLauncher.showPaywall(true);
            } else {
                openNextScreen(this);
            }
        } else {
            openNextScreen(this);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The shared purchase state is cleared only if onCreate created the launcher.
        PaywallHost paywallController = paywallLauncher;
        if (paywallController != null) {
            PaywallHost.purchaseState = null;
        }
    }
}
