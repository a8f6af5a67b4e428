/*
 * Keeps app-wide ad state in public static fields that remote config and the screens read and
 * write directly, beside a lazily made singleton whose instance methods fill a screen's banner
 * container. loadAd shows a banner container with its shimmer running, and either
 * Google_Adaptive_Banner or Load_more_app_banner then fills the container's frm_layout frame. The
 * Google path stops that shimmer itself once the ad loads or fails. The preference helpers all
 * share the private "Glob_Gallery" file, isConnected asks the active network for internet
 * capability, and openAllApp launches a promoted app's link.
 */
package com.ralvovo.imagephotogallery.Adds;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import java.util.ArrayList;

/**
 * Global ad settings and state: the values read from remote config, the rotating ad counter, and
 * small helpers (connectivity, first-run flags, the video player's size mode).
 */
public class Glob_Gallery {
    /**
     * Name of the SharedPreferences file behind prefs(), so GetBoolean, SetBoolean, SetFirstTime
     * and the video-size pair all read and write one store; renaming it drops values saved under
     * the old name.
     */
    private static final String PREFS = "Glob_Gallery";
    /**
     * Made on the first getInstance call and kept for the process; the class has no instance
     * fields, so the instance only carries the banner and flag methods.
     */
    private static Glob_Gallery instance;

    /** Remote-config values; each stays "" until the config sets it. */
    public static String google_interstitial = "";
    public static String google_banner_image_pager = "";
    public static String google_native_banner_main = "";
    public static String google_native_banner_whatsapp = "";
    public static String google_native_banner_Duplicate = "";
    public static String google_native_banner_Duplicate_image = "";
    public static String google_native_banner_Duplicate_video = "";
    public static String updatenow = "";
    public static String playstore_link = "";
    public static String max_ad_content_rating = "";
    public static String show_all_app_native = "";
    public static String all_app_language_ad = "";
    public static String show_all_app_native_banner = "";
    public static String show_all_app_banner = "";
    public static String only_show_all_app_native = "";
    public static String only_show_all_app_native_banner = "";
    public static String only_show_all_app_banner = "";
    public static String all_app_url = "";
    public static String all_app_ac_name = "";
    public static String small_native_google_show_Duplicate = "";
    public static String small_native_google_banner_show_whatsapp = "";
    public static String small_native_google_banner_show_Duplicate_video = "";
    public static String small_native_google_banner_show_Duplicate_image = "";
    public static String small_native_google_banner_show_main = "";
    public static String banner_google_show_image_pager = "";
    public static String Exit_dialog_ad_show = "";
    public static String exit_native_ad_id = "";
    public static String language_native_bignative_show = "";
    public static String language_native_adshow = "";
    public static String only_show_all_languaged = "";
    public static String language_native_banner = "";
    public static String language_native_bignative = "";
    public static String discount_id = "";
    public static String big_banner_show_CleanAct = "";
    public static String big_banner_Ads_id_CleanAct = "";
    public static String small_native_banner_show_DetailAct = "";
    public static String small_native_banner_Ads_id_DetailAct = "";

    /** Ad state flags shared by the screens. */
    public static boolean isloaded;
    public static boolean isloaded_banner;
    public static boolean isloaded_laung_ad;
    public static boolean iscall;
    public static boolean isFirstTimeLoaded;
    public static boolean issplash_intercall;
    public static boolean issplash_opensucess;
    public static boolean ads_progress;

    /** Rotates through the ad sources; savedAdIndex remembers the index in use (-1: none). */
    public static int ad_counter;
    public static int savedAdIndex = -1;

    /** Days between purchase dialogs; remote config may change it. */
    public static int purchase_dialog_days = 3;

    /** The native ad loaded last (NativeAdLoadListener sets it, the ad listener clears it). */
    public static com.google.android.gms.ads.nativead.NativeAd unifiedNativeAds;

    /** The banner ad view currently shown, if any. */
    public static Object adview_google;

    /**
     * init stores the application context rather than the one it is given, so this static field
     * never holds on to an Activity.
     */
    private static Context appContext;

    public static Glob_Gallery getInstance() {
        if (instance == null) {
            instance = new Glob_Gallery();
        }
        return instance;
    }

    /**
     * Shows the next promoted app from allapp_list_gallery in the banner's ad frame (frm_layout)
     * in place of an ad.
     */
    public void Load_more_app_banner(android.app.Activity activity, android.widget.LinearLayout banner,
            com.facebook.shimmer.ShimmerFrameLayout shimmer) {
        // The banner layout is expected to contain a view with id frm_layout; the frame and the
        // shimmer go to AdsLoaded_Gallery unchanged.
        android.widget.FrameLayout frame = banner.findViewById(com.ralvovo.imagephotogallery.R.id.frm_layout);
        AdsLoaded_Gallery.Load_more_app_native_banner(activity, frame, shimmer);
    }

    /**
     * Shows the banner area with its shimmer placeholder running until an ad arrives.
     */
    public void loadAd(android.app.Activity activity, android.widget.LinearLayout banner,
            com.facebook.shimmer.ShimmerFrameLayout shimmer) {
        // Only visibility and the shimmer change here; no ad is requested, so a later fill call
        // must follow for the placeholder to be replaced.
        banner.setVisibility(android.view.View.VISIBLE);
        shimmer.setVisibility(android.view.View.VISIBLE);
        shimmer.startShimmer();
    }

    /**
     * Loads an adaptive Google banner as wide as the screen into the banner's ad frame. The
     * shimmer stops either way; a failed load hides the banner area.
     */
    public void Google_Adaptive_Banner(android.app.Activity activity, String adUnitId,
            final android.widget.LinearLayout banner, final com.facebook.shimmer.ShimmerFrameLayout shimmer) {
        // frame is null when the banner lacks frm_layout; onAdLoaded then still hides the shimmer
        // but attaches no ad.
        final android.widget.FrameLayout frame = banner.findViewById(com.ralvovo.imagephotogallery.R.id.frm_layout);
        final com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(activity);
        adView.setAdUnitId(adUnitId);
        android.util.DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // Converts the screen width from pixels to dp, truncating: 1080 px at density 2.75 gives
        // 392.7, so the adaptive size is asked for 392 dp.
        int widthDp = (int) (metrics.widthPixels / metrics.density);
        adView.setAdSize(com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, widthDp));
        adView.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                shimmer.stopShimmer();
                shimmer.setVisibility(android.view.View.GONE);
                if (frame != null) {
                    // Clearing the frame first keeps a repeated load from stacking a second banner
                    // next to the old one.
                    frame.removeAllViews();
                    // Keeps adview_google pointing at whichever banner is on screen; on detach it
                    // is cleared only if it still holds this view, so a newer banner set meanwhile
                    // is left alone.
                    adView.addOnAttachStateChangeListener(new android.view.View.OnAttachStateChangeListener() {
                        @Override
                        public void onViewAttachedToWindow(android.view.View v) {
                            adview_google = v;
                        }

                        @Override
                        public void onViewDetachedFromWindow(android.view.View v) {
                            if (adview_google == v) {
                                adview_google = null;
                            }
                        }
                    });
                    frame.addView(adView);
                    frame.setVisibility(android.view.View.VISIBLE);
                    // Set directly as well because the attach callback fires only once the frame
                    // is in a window; this covers a frame not yet attached.
                    adview_google = adView;
                }
            }

            @Override
            public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {
                shimmer.stopShimmer();
                shimmer.setVisibility(android.view.View.GONE);
                // A failed load hides the whole container so no empty gap stays on screen; the
                // frame itself is left untouched.
                banner.setVisibility(android.view.View.GONE);
            }
        });
        adView.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
        getInstance();
    }

    public static boolean isConnected(Context context) {
        // Returns false when the service is missing, when the active network has no capabilities
        // to report, or when it lacks NET_CAPABILITY_INTERNET; that capability says the network
        // claims internet, not that it was checked.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public boolean GetBoolean(Context context, String key) {
        // Keys never written read as false.
        return prefs(context).getBoolean(key, false);
    }

    public void SetBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    /**
     * Writes exactly as SetBoolean does, into the same file, so a first-run key and a plain flag
     * with the same name are one value.
     */
    public void SetFirstTime(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    /** Stores how the video player sizes its picture: default, crop, fitcrop or stretch. */
    public static void setPlayerSizePreference(String mode, Context context) {
        prefs(context).edit().putString("video_player_size", mode).apply();
    }

    public static String getVideo_player_size(Context context) {
        // Falls back to "default" until setPlayerSizePreference has stored a mode.
        return prefs(context).getString("video_player_size", "default");
    }

    /**
     * Opens an entry of the in-house app list at its link; a blank link does nothing.
     */
    public static void openAllApp(Context context, com.ralvovo.imagephotogallery.Adds.Allgetdata.Allapp_data app) {
        String link = app.getAppLink();
        // A null or whitespace-only link returns before Uri.parse is reached, so nothing is
        // launched and no message shows.
        if (link == null || link.trim().isEmpty()) {
            return;
        }
        try {
            // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context, such as the application context,
            // start the viewer.
            context.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(link)).addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (android.content.ActivityNotFoundException e) {
            // Thrown when no installed app handles the link's URI; the user sees a short toast
            // instead of a crash.
            android.widget.Toast.makeText(context, context.getString(com.ralvovo.imagephotogallery.R.string.no_application_link), android.widget.Toast.LENGTH_SHORT).show();
        }
    }
}
