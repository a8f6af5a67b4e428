/*
 * Shows a language picker: onCreate builds a fixed list of 25 languages, marks the one whose code
 * equals the stored language, and binds them to a one-column grid. Continuing or pressing Back
 * opens the full album screen for an "albumPictureID" album and finishes this screen. Unless
 * Setting_Activity.trashPrefEnabled is set, onCreate also fills a big or small ad slot. The choice
 * between a promoted entry from ConfigManager_Gallery.allapp_list_gallery and a native ad held in
 * Glob_Gallery depends on Glob_Gallery string flags compared with "yes". The static ad helpers
 * read the static frames, shimmer layouts and screenHeight, so onCreate has to assign them before
 * any helper runs.
 */
package com.ralvovo.imagephotogallery.Activity_Photo_Gallery;

import com.ralvovo.imagephotogallery.NetworkUtils;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.UiModeManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ralvovo.imagephotogallery.Adds.FirebaseGetData.ConfigManager_Gallery;
import com.ralvovo.imagephotogallery.Adds.Glob_Gallery;
import com.ralvovo.imagephotogallery.AdCallbackListener;
import com.ralvovo.imagephotogallery.AdClickListener;
import com.ralvovo.imagephotogallery.AnalyticsLogger;
import com.ralvovo.imagephotogallery.BaseActivity;
import com.ralvovo.imagephotogallery.ColorCompat;
import com.ralvovo.imagephotogallery.ConsentUpdateFailureListener;
import com.ralvovo.imagephotogallery.ConsentUpdateListener;
import com.ralvovo.imagephotogallery.GalleryItemSet;
import com.ralvovo.imagephotogallery.GalleryRecyclerAdapter;
import com.ralvovo.imagephotogallery.ImageChildListener;
import com.ralvovo.imagephotogallery.ImageSaver;
import com.ralvovo.imagephotogallery.LanguageClickListener;
import com.ralvovo.imagephotogallery.LanguageDefaults;
import com.ralvovo.imagephotogallery.LanguageItem;
import com.ralvovo.imagephotogallery.LanguageManager;
import com.ralvovo.imagephotogallery.LazyItemProvider;
import com.ralvovo.imagephotogallery.LocaleAwareActivity;
import com.ralvovo.imagephotogallery.MemoriesClass.MemoriesActivity;
import com.ralvovo.imagephotogallery.NativeAdLoadListener;
import com.ralvovo.imagephotogallery.ParcelableItemList;
import com.ralvovo.imagephotogallery.R;
import com.ralvovo.imagephotogallery.SpacingDecoration;
import com.ralvovo.imagephotogallery.TaggedHolder;
import com.ralvovo.imagephotogallery.ThemePrefs;
import androidx.core.view.ViewCompat;
import com.ralvovo.imagephotogallery.Photo_Gall_Gallery_App;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Views and adapter are looked up in onCreate. The ad-related ones are static so the static
 * helpers below, which get only a BaseActivity, can reach them.
 */
public class Language_Activity_Pho extends LocaleAwareActivity
{
    /**
     * Assigned only when the trash flag is off; lint is silenced because static View references
     * outlive the activity.
     */
    @SuppressLint("StaticFieldLeak")
    public static FrameLayout bigNativeFrame,smallNativeFrame;
    @SuppressLint("StaticFieldLeak")
    public static Language_Activity_Pho instance;
    public ImageView continueButton;
    public LinearLayout bottomLayout;
    /**
     * Raw list of LanguageItem objects, cleared and refilled in onCreate. The same instance
     * becomes adapter.items, so selection flags set on it later are seen by the adapter.
     */
    public final ArrayList languageItems = new ArrayList();
    public ImageView backButton;
    public TextView titleText;
    public GalleryRecyclerAdapter adapter;
    /**
     * Stored language code, compared with each item's code to pick the selected row; an empty
     * stored value selects nothing.
     */
    public String selectedCode;
    public RecyclerView languageRecycler;
    /**
     * These three flags are raised together in continueToGallery and never cleared here.
     */
    public static boolean openedFromLanguage = false;
    public static boolean openedFirstTime = false;
    public static boolean openedFromSplash = false;
    public RelativeLayout bigNativeLayout,smallNativeLayout;
    public static ShimmerFrameLayout shimmerAdLayout,shimmerLongLayout;
    public static View shimmerAdMediaHolder;
    /**
     * Screen height in pixels, filled in onCreate only on the ad branch; while it is 0 every media
     * height falls back to the 300 px floor.
     */
    public static int screenHeight = 0;
    public static ConsentInformation consentInformation;

    /**
     * Builds a disabled LanguageManager with default settings and an empty listener list, and
     * hands it to the inherited languageManager field before any lifecycle callback runs.
     */
    public Language_Activity_Pho() {
        // Language state handed to the base activity
        LanguageManager manager = new LanguageManager();
        manager.enabled = false;
        manager.defaults = LanguageDefaults.DEFAULT;
        manager.listeners = new ArrayList<>();
        manager.activity = this;
        languageManager = manager;
    }

    /**
     * Forward path from the continue button: records that the screen was passed, raises the shared
     * flags, then opens the album screen.
     */
    public final void continueToGallery()
    {
        // Persisted before navigation so the flag is stored even though this activity finishes
        // right after.
        Glob_Gallery.getInstance().SetBoolean(Language_Activity_Pho.this, "language_screen_firsttime_fast", true);
        Intent intent = new Intent(Language_Activity_Pho.this, Pho_Gall_ACT_Detail_Alb_Full.class);
        Albums_Activity_Pho.currentSource ="AllPicture";
        openedFromLanguage = true;
        openedFromSplash = true;
        openedFirstTime = true;
        // Reset so the memories screen attaches its ad observer again.
        MemoriesActivity.adsObserverAttached = false;
        // The album is described by a fixed id and the localized "Photos" title and passed under
        // the "extra_album" key.
        GalleryItemSet album = new ParcelableItemList();
        album.id = "albumPictureID";
        album.name = getString(R.string.Photos__);
        intent.putExtra("extra_album", album);
        startActivity(intent);
        // Finishing removes this screen from the back stack, so Back on the album screen does not
        // return here.
        finish();
    }

    /**
     * Starts one native ad request for ad unit str. The isloaded and ads_progress guard skips the
     * call while an ad is already held or a request is running, and ads_progress is set before the
     * request is sent. Results go to NativeAdLoadListener and AdCallbackListener.
     */
    public static void loadNativeAd(final BaseActivity baseActivity, String str) {
        if (!Glob_Gallery.isloaded && !Glob_Gallery.ads_progress) {
            Glob_Gallery.ads_progress = true;
            // Return value is unused; the call only makes sure the analytics instance exists.
            FirebaseAnalytics.getInstance(baseActivity);
            AdLoader.Builder builder = new AdLoader.Builder(baseActivity, str);
            Bundle bundle = new Bundle();
            // The content rating from Glob_Gallery travels as an AdMob network-extras bundle on
            // the request.
            bundle.putString("max_ad_content_rating", Glob_Gallery.max_ad_content_rating);
            builder.forNativeAd(new NativeAdLoadListener(baseActivity)).withAdListener(new AdCallbackListener(baseActivity, 1)).build().loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, bundle).build());
        }
    }

    /**
     * Binds Glob_Gallery.unifiedNativeAds into a fresh NativeAdView and puts it in frameLayout.
     * Callers check first that the ad is non-null and loaded. The static shimmer layouts must
     * already be assigned, or the first two calls fail.
     */
    public static void showNativeAd(final BaseActivity baseActivity, FrameLayout frameLayout) {
        if (baseActivity == null || baseActivity.isFinishing() || baseActivity.isDestroyed()) {
            return;
        }
        shimmerAdLayout.setVisibility(View.GONE);
        shimmerLongLayout.setVisibility(View.GONE);
        // The same big-ad flag that chose the frame in onCreate also picks the layout: the media
        // layout for "yes", the small one otherwise.
        NativeAdView nativeAdView = Glob_Gallery.language_native_bignative_show.equals("yes") ? (NativeAdView) baseActivity.getLayoutInflater().inflate(R.layout.google_native, (ViewGroup) null) : (NativeAdView) baseActivity.getLayoutInflater().inflate(R.layout.small_google_native, (ViewGroup) null);
        NativeAd nativeAd = Glob_Gallery.unifiedNativeAds;
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.appinstall_app_icon));
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.appinstall_headline1));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.appinstall_body));
        if (Glob_Gallery.language_native_bignative_show.equals("yes")) {
            MediaView mediaView = (MediaView) nativeAdView.findViewById(R.id.ad_media);
            ViewGroup.LayoutParams layoutParams = mediaView.getLayoutParams();

            // Media height is a fifth of the screen with a 300 px floor: a 2400 px screen gives
            // 480, while 1200 px gives 240, which is raised to 300.
            int i = screenHeight / 5;
            if (i > 300) {
                layoutParams.height = i;
            } else {
                layoutParams.height = 300;
            }
            // -1 is ViewGroup.LayoutParams.MATCH_PARENT.
            layoutParams.width = -1;
            mediaView.setLayoutParams(layoutParams);
            mediaView.setOnHierarchyChangeListener(new ImageChildListener());
            nativeAdView.setMediaView(mediaView);
        }
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.appinstall_call_to_action));
        // An ad without an icon hides the icon view completely.
        if (nativeAd.getIcon() == null) {
            nativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) nativeAdView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            nativeAdView.getIconView().setVisibility(View.VISIBLE);
        }
        ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
        // Missing body or call-to-action text uses INVISIBLE rather than GONE, so the layout keeps
        // its space.
        if (nativeAd.getBody() == null) {
            nativeAdView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            nativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        // The ad is attached only after every asset view is registered and filled, so the SDK sees
        // the final view set.
        nativeAdView.setNativeAd(nativeAd);
        // Clearing first means repeated calls replace the previous ad instead of stacking views.
        frameLayout.removeAllViews();
        frameLayout.addView(nativeAdView);
    }
    /**
     * Shows a promoted app entry in the big layout. It moves the shared Glob_Gallery.ad_counter
     * one step, wrapping to 0 when it reaches the list size: with 3 entries, 2 becomes 3 and is
     * reset to 0. Callers check the list is non-empty.
     */
    public static void showAppInstallBigAd(final BaseActivity baseActivity, FrameLayout frameLayout) {

        if (baseActivity == null || baseActivity.isFinishing() || baseActivity.isDestroyed()) {
            return;
        }
        shimmerAdLayout.setVisibility(View.GONE);
        shimmerLongLayout.setVisibility(View.GONE);
        View inflate = baseActivity.getLayoutInflater().inflate(R.layout.google_native_clone, (ViewGroup) null);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.appinstall_app_icon);
        TextView textView = (TextView) inflate.findViewById(R.id.appinstall_headline1);
        TextView textView2 = (TextView) inflate.findViewById(R.id.appinstall_body);
        RelativeLayout relativeLayout = (RelativeLayout) inflate.findViewById(R.id.view_ad);
        TextView textView3 = (TextView) inflate.findViewById(R.id.appinstall_call_to_action);
        // The view is attached before its data is filled; the fields are bound through the
        // references found above.
        frameLayout.removeAllViews();
        frameLayout.addView(inflate);
        Glob_Gallery.ad_counter++;
        if (ConfigManager_Gallery.allapp_list_gallery.size() == Glob_Gallery.ad_counter) {
            Glob_Gallery.ad_counter = 0;
        }
        // Index captured once so every field and click listener below refers to the same entry.
        final int i = Glob_Gallery.ad_counter;
        // Liveness is checked again before each Glide call because Glide rejects a destroyed
        // activity.
        if (!baseActivity.isFinishing() && !baseActivity.isDestroyed()) {
            Glide.with((Activity) baseActivity).load(ConfigManager_Gallery.allapp_list_gallery.get(i).getAppIcon()).into(imageView);
        }
        textView.setText(ConfigManager_Gallery.allapp_list_gallery.get(i).getAppName());
        textView2.setText(ConfigManager_Gallery.allapp_list_gallery.get(i).getAppDescription());
        textView3.setText("Install");
        ImageView imageView2 = (ImageView) inflate.findViewById(R.id.ad_media);
        // Same one-fifth-of-screen height with a 300 px floor as the native media view.
        ViewGroup.LayoutParams layoutParams = imageView2.getLayoutParams();
        int i2 = screenHeight / 5;
        if (i2 > 300) {
            layoutParams.height = i2;
        } else {
            layoutParams.height = 300;
        }
        layoutParams.width = -1;
        imageView2.setLayoutParams(layoutParams);
        if (!baseActivity.isFinishing() && !baseActivity.isDestroyed()) {
            Glide.with((Activity) baseActivity).load(ConfigManager_Gallery.allapp_list_gallery.get(i).getAppBanner()).into(imageView2);
        }
        // Each tappable part gets its own AdClickListener for entry i, with a different third
        // argument per view.
        textView3.setOnClickListener(new AdClickListener(baseActivity, i, 1));
        relativeLayout.setOnClickListener(new AdClickListener(baseActivity, i, 2));
        imageView2.setOnClickListener(new AdClickListener(baseActivity, i, 3));

        if (Splash_Activity_Pho.splashFirstLaunch) {
            return;
        }
    }

    /**
     * Small-layout version of the promoted entry: same counter rotation and liveness checks, with
     * no banner image and with its own listener arguments.
     */
    public static void showAppInstallSmallAd(final BaseActivity baseActivity, FrameLayout frameLayout) {
        if (baseActivity == null || baseActivity.isFinishing() || baseActivity.isDestroyed()) {
            return;
        }
        // Return value unused; this only ensures the analytics instance exists.
        FirebaseAnalytics.getInstance(baseActivity);
        shimmerAdLayout.setVisibility(View.GONE);
        shimmerLongLayout.setVisibility(View.GONE);
        View inflate = baseActivity.getLayoutInflater().inflate(R.layout.small_native_clone, (ViewGroup) null);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.appinstall_app_icon);
        TextView textView = (TextView) inflate.findViewById(R.id.appinstall_headline1);
        TextView textView2 = (TextView) inflate.findViewById(R.id.appinstall_body);
        TextView textView3 = (TextView) inflate.findViewById(R.id.appinstall_call_to_action);
        LinearLayout linearLayout = (LinearLayout) inflate.findViewById(R.id.adview);
        frameLayout.removeAllViews();
        frameLayout.addView(inflate);
        Glob_Gallery.ad_counter++;
        if (ConfigManager_Gallery.allapp_list_gallery.size() == Glob_Gallery.ad_counter) {
            Glob_Gallery.ad_counter = 0;
        }
        final int i = Glob_Gallery.ad_counter;
        if (!baseActivity.isFinishing() && !baseActivity.isDestroyed()) {
            Glide.with((Activity) baseActivity).load(ConfigManager_Gallery.allapp_list_gallery.get(i).getAppIcon()).into(imageView);
        }
        textView.setText(ConfigManager_Gallery.allapp_list_gallery.get(i).getAppName());
        textView2.setText(ConfigManager_Gallery.allapp_list_gallery.get(i).getAppDescription());
        textView3.setOnClickListener(new AdClickListener(baseActivity, i, 4));
        linearLayout.setOnClickListener(new AdClickListener(baseActivity, i, 5));
        // The icon is clickable too, with its own third argument.
        imageView.setOnClickListener(new AdClickListener(baseActivity, i, 0));

        if (Splash_Activity_Pho.splashFirstLaunch) {
            return;
        }
    }


    /**
     * Opens str with an ACTION_VIEW intent. If no activity handles it, the
     * ActivityNotFoundException is caught and the same intent is wrapped in a system chooser with
     * no title.
     */
    public static void openUrl(BaseActivity baseActivity, String str) {
        try {
            baseActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            baseActivity.startActivity(Intent.createChooser(new Intent("android.intent.action.VIEW", Uri.parse(str)), null));
        }
    }

    /**
     * When opened from settings (trash flag set), Back only closes this screen and clears the
     * flag. Otherwise it opens the album screen like continueToGallery, but does not persist the
     * first-time key or raise the shared flags. The analytics event is logged in both cases.
     */
    @Override
    public final void onBackPressed() {
        if (Setting_Activity.trashPrefEnabled) {
            finish();
            // finish does not stop execution, so clearing the flag afterwards still runs.
            Setting_Activity.trashPrefEnabled = false;
        } else {
            Intent intent = new Intent(Language_Activity_Pho.this, Pho_Gall_ACT_Detail_Alb_Full.class);
            Albums_Activity_Pho.currentSource ="AllPicture";
            GalleryItemSet album = new ParcelableItemList();
            album.id = "albumPictureID";
            album.name = getString(R.string.Photos__);
            intent.putExtra("extra_album", album);
            startActivity(intent);
            finish();
        }
        FirebaseAnalytics analytics = Photo_Gall_Gallery_App.analytics;
        if (analytics != null) {
            AnalyticsLogger.logEvent(analytics, "Language_ACT_onBackPressed");
        }
    }

    /**
     * Order matters: theme and status bar are set first, then the layout and insets, then the
     * consent request, the views and ads, the locale, and last the language list with its
     * selection.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
       ThemePrefs.init(this);

        SharedPreferences sharedPreferences = ThemePrefs.preferences;
        if (sharedPreferences != null) {
            // Stored theme defaults to 2 when absent. It is copied into ThemePrefs.themeMode
            // before the bar style is applied.
            int i2 = sharedPreferences.getInt("Theme_80", 2);
            ThemePrefs.themeMode = i2;
           LazyItemProvider.applyBarStyle(i2);
        }
        // Theme 0 uses a white status bar, 1 uses cn2, and 2 follows the system night mode. Other
        // night-mode values, and other theme values, leave the color unchanged.
        int theme = ThemePrefs.themeMode;
        if (theme == 0) {
            getWindow().setStatusBarColor(ColorCompat.getColor(getApplicationContext(), R.color.white));
        } else if (theme == 1) {
            getWindow().setStatusBarColor(ColorCompat.getColor(getApplicationContext(), R.color.cn2));
        } else if (theme == 2) {
            int nightMode = ((UiModeManager) getSystemService(Context.UI_MODE_SERVICE)).getNightMode();
            if (nightMode == UiModeManager.MODE_NIGHT_NO) {
                getWindow().setStatusBarColor(ColorCompat.getColor(getApplicationContext(), R.color.white));
            } else if (nightMode == UiModeManager.MODE_NIGHT_YES) {
                getWindow().setStatusBarColor(ColorCompat.getColor(getApplicationContext(), R.color.cn2));
            }
        }
        setContentView(R.layout.photo_fgact_language);
        Window window = getWindow();
        if (window != null) {
           // Passes false for light status bars on the window.
           LazyItemProvider.setLightStatusBars(window, false);
        }
        View findViewById = findViewById(R.id.rootView);
        ImageSaver imageSaver = new ImageSaver(16);
        // ImageSaver, built with 16, handles window insets for the root view.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById, imageSaver);
        // Published for other classes before the ad helpers run.
        instance = this;
        // Consent info is requested only while online; the result goes to ConsentUpdateListener,
        // built with this activity.
        if (Glob_Gallery.isConnected(Language_Activity_Pho.this)) {
            ConsentRequestParameters params = new ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build();
            consentInformation = UserMessagingPlatform.getConsentInformation(Language_Activity_Pho.this);
            consentInformation.requestConsentInfoUpdate(Language_Activity_Pho.this, params, new ConsentUpdateListener(Language_Activity_Pho.this), new ConsentUpdateFailureListener());
        }
        languageRecycler = findViewById(R.id.rv_lan);
        continueButton = findViewById(R.id.tv_continue);
        bottomLayout = findViewById(R.id.loutbottom);
        backButton = findViewById(R.id.imgback_lg);
        titleText = findViewById(R.id.text_lg);
        // Opened from settings: no continue area and no ads, only a back arrow. The ad views and
        // screenHeight are not assigned on this branch.
        if (Setting_Activity.trashPrefEnabled) {
            bottomLayout.setVisibility(View.GONE);
            backButton.setVisibility(View.VISIBLE);
            backButton.setOnClickListener(new LanguageClickListener(this, 0));
        } else {
            bottomLayout.setVisibility(View.VISIBLE);
            backButton.setVisibility(View.GONE);
            bigNativeLayout = findViewById(R.id.bignative_rel);
            bigNativeFrame = findViewById(R.id.big_native_frame);
            smallNativeLayout = findViewById(R.id.small_native_layout);
            shimmerAdLayout =findViewById(R.id.shimmerLayoutAd);
            shimmerLongLayout =  findViewById(R.id.shimmerLayoutlong);
            shimmerAdMediaHolder =  findViewById(R.id.shimmerAdMediaHolder);
            smallNativeFrame = findViewById(R.id.framelayout_small_native);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            // Height is read before any ad is sized, since all the media and placeholder heights
            // derive from it.
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            screenHeight = displayMetrics.heightPixels;
            // Ads are shown only when online and when NetworkUtils.isPurchased is false; otherwise
            // both ad areas are hidden.
            if ( Glob_Gallery.isConnected(this) && !NetworkUtils.isPurchased(Language_Activity_Pho.this)) {
                // If this flag is not "yes", neither ad area's visibility is changed here.
                if (Glob_Gallery.language_native_adshow.equals("yes")) {
                    // "yes" means only the promoted-app list is used; any other value uses the
                    // network native ad.
                    if (Glob_Gallery.only_show_all_languaged.equals("yes")) {
                        if (Glob_Gallery.language_native_bignative_show.equals("yes"))
                        {
                            bigNativeLayout.setVisibility(View.VISIBLE);
                            // The shimmer placeholder gets the same height as the real media view,
                            // so the ad replaces it at the same size.
                            ViewGroup.LayoutParams layoutParams = shimmerAdMediaHolder.getLayoutParams();

                            int i4 = screenHeight / 5;
                            if (i4 > 300) {
                                layoutParams.height = i4;
                            } else {
                                layoutParams.height = 300;
                            }
                            layoutParams.width = -1;
                            shimmerAdMediaHolder.setLayoutParams(layoutParams);
                            if (!ConfigManager_Gallery.allapp_list_gallery.isEmpty()) {
                                showAppInstallBigAd(Language_Activity_Pho.this, bigNativeFrame);
                            } else  {
                                // With an empty promoted list the shimmer stops animating but
                                // stays in place, because the show helpers that set it GONE are
                                // not called.
                                shimmerAdLayout.hideShimmer();
                                shimmerLongLayout.hideShimmer();
                            }
                        } else
                        {
                            smallNativeLayout.setVisibility(View.VISIBLE);
                            if(!ConfigManager_Gallery.allapp_list_gallery.isEmpty()) {
                                showAppInstallSmallAd(Language_Activity_Pho.this, smallNativeFrame);
                            } else {
                                shimmerAdLayout.hideShimmer();
                                shimmerLongLayout.hideShimmer();
                            }
                        }
                    } else
                    {
                        if (Glob_Gallery.language_native_bignative_show.equals("yes"))
                        {
                            bigNativeLayout.setVisibility(View.VISIBLE);
                            ViewGroup.LayoutParams layoutParams = shimmerAdMediaHolder.getLayoutParams();

                            int i6 = screenHeight / 5;
                            if (i6 > 300) {
                                layoutParams.height = i6;
                            } else {
                                layoutParams.height = 300;
                            }
                            layoutParams.width = -1;
                            shimmerAdMediaHolder.setLayoutParams(layoutParams);
                            // A loaded network ad is shown at once. Otherwise a request is sent
                            // only if none is running and Splash_Activity_Pho.paywallShown is set;
                            // that flag is cleared so the same state cannot trigger a second
                            // request.
                            if (Glob_Gallery.unifiedNativeAds != null && Glob_Gallery.isloaded) {
                                showNativeAd(Language_Activity_Pho.this, bigNativeFrame);
                            } else if (!Glob_Gallery.ads_progress && Splash_Activity_Pho.paywallShown) {
                                Splash_Activity_Pho.paywallShown = false;
                                // The big slot requests with the language_native_bignative unit.
                                loadNativeAd(this, Glob_Gallery.language_native_bignative);
                            }
                        } else
                        {
                            smallNativeLayout.setVisibility(View.VISIBLE);
                            if (Glob_Gallery.unifiedNativeAds != null && Glob_Gallery.isloaded)
                            {
                                showNativeAd(Language_Activity_Pho.this, smallNativeFrame);
                            } else  if (!Glob_Gallery.ads_progress && Splash_Activity_Pho.paywallShown)
                            {
                                Splash_Activity_Pho.paywallShown = false;
                                // The small slot requests with the language_native_banner unit.
                                loadNativeAd(this, Glob_Gallery.language_native_banner);
                            }
                        }
                    }
                }
            } else {
                smallNativeLayout.setVisibility(View.GONE);
                bigNativeLayout.setVisibility(View.GONE);
            }
        }
        DisplayMetrics displayMetrics2 = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics2);

        FirebaseAnalytics.getInstance(this);
        // A non-empty stored language is turned into a Locale and written into the resources
        // configuration. This needs preferenceStore and its value to be non-null, since length is
        // called on the value.
        String language = Photo_Gall_Gallery_App.preferenceStore.getLanguage();
        if (language.length() != 0) {
            Locale localeForCode = AnalyticsLogger.getLocaleForCode(language);
            Resources resources = getResources();
            Configuration configuration = resources.getConfiguration();
            AnalyticsLogger.updateConfiguration(configuration, localeForCode, resources, configuration);
        }
        titleText.setText(getString(R.string.lg_changeee));
        // Read again after the locale step; this is the code the selection loop matches.
        selectedCode = Photo_Gall_Gallery_App.preferenceStore.getLanguage();
        // Item spacing reuses the shimmer_placeholderImage dimension.
        int spacing = getResources().getDimensionPixelSize(R.dimen.shimmer_placeholderImage);
        // Cleared first so the list holds each language exactly once.
        languageItems.clear();
        ArrayList arrayList = new ArrayList();
        // Display order of the rows. Codes are matched literally against the stored value; "iw"
        // and "in" are Java's legacy codes for Hebrew and Indonesian.
        arrayList.add(new LanguageItem(R.drawable.photo_fg_english, "English", "en"));
        arrayList.add(new LanguageItem(R.drawable.photo_fg_hindi, "हिन्दी", "hi"));
        arrayList.add(new LanguageItem(R.drawable.photo_fg_chinese, "中文", "zh"));
        arrayList.add(new LanguageItem(R.drawable.photo_fg_urdu, "اردو", "ur"));
        arrayList.add(new LanguageItem(R.drawable.photo_fg_spanish, "español", "es"));
        arrayList.add(new LanguageItem(R.drawable.photo_fg_portuges, "português", "pt"));
        arrayList.add(new LanguageItem(R.drawable.photo_fg_german, "Deutsch", "de"));
        arrayList.add(new LanguageItem(R.drawable.photo_fg_french, "français", "fr"));
        arrayList.add(new LanguageItem(R.drawable.photo_fg_arabic, "العربية", "ar"));
        arrayList.add(new LanguageItem(R.drawable.photo_fg_bengali, "বাংলা", "bn"));
        arrayList.add(new LanguageItem(R.drawable.photo_fg_japanese, "日本語", "ja"));
        arrayList.add(new LanguageItem(R.drawable.photo_fg_russian, "русский", "ru"));
        arrayList.add(new LanguageItem(R.drawable.photo_fg_brazil, "português-brazil", "ptb"));
        arrayList.add(new LanguageItem(R.drawable.photo_fg_czech, "čeština", "cs"));
        arrayList.add(new LanguageItem(R.drawable.photo_fg_netherlands, "Nederlands", "nl"));
        arrayList.add(new LanguageItem(R.drawable.photo_fg_sweden, "svenska", "sv"));
        arrayList.add(new LanguageItem(R.drawable.photo_fg_italy, "italiano", "it"));
        arrayList.add(new LanguageItem(R.drawable.photo_fg_vietnam, "Tiếng Việt", "vi"));
        arrayList.add(new LanguageItem(R.drawable.photo_fg_poland, "polski", "pl"));
        arrayList.add(new LanguageItem(R.drawable.photo_fg_greece, "Ελληνικά", "el"));
        arrayList.add(new LanguageItem(R.drawable.photo_fg_indonesia, "Indonesia", "in"));
        arrayList.add(new LanguageItem(R.drawable.photo_fg_andorra, "català", "ca"));
        arrayList.add(new LanguageItem(R.drawable.photo_fg_turkey, "Türkçe", "tr"));
        arrayList.add(new LanguageItem(R.drawable.photo_fg_israel, "עברית", "iw"));
        arrayList.add(new LanguageItem(R.drawable.photo_fg_taiwan, "中文-taiwan", "zhe"));
        languageItems.addAll(arrayList);
        // The activity is passed to the adapter in three parameter slots.
        adapter = new GalleryRecyclerAdapter(Language_Activity_Pho.this, Language_Activity_Pho.this, Language_Activity_Pho.this);
        adapter.items = languageItems;
        adapter.notifyDataSetChanged();
        // One span makes the grid a single-column list.
        languageRecycler.setLayoutManager(new GridLayoutManager(this, 1));
        languageRecycler.setAdapter(adapter);
        RecyclerView recyclerView = languageRecycler;
        SpacingDecoration spacingItemDecoration = new SpacingDecoration();
        // Decoration spacing comes from the dimension read above.
        spacingItemDecoration.spacing =spacing;
        recyclerView.addItemDecoration(spacingItemDecoration);
        // Marks only items whose code equals selectedCode: stored "de" selects only the Deutsch
        // row and clears all others. This runs after the adapter is attached, so the second notify
        // below is needed.
        for (int i7 = 0; i7 < languageItems.size(); i7++) {
            ((LanguageItem) languageItems.get(i7)).selected = selectedCode.equals(((LanguageItem) languageItems.get(i7)).code);
        }
        adapter.notifyDataSetChanged();
        // Continue uses LanguageClickListener with 1; the settings back arrow uses 0.
        continueButton.setOnClickListener(new LanguageClickListener(this, 1));
        FirebaseAnalytics analytics = Photo_Gall_Gallery_App.analytics;
        if (analytics != null) {
            AnalyticsLogger.logEvent(analytics, "Language_ACT_onCreate");
        }
    }

    /**
     * Reapplies the stored language each time the activity returns to the foreground, using the
     * same steps and non-null preconditions as onCreate.
     */
    @Override
    public final void onResume()
    {
        super.onResume();
        String language = Photo_Gall_Gallery_App.preferenceStore.getLanguage();
        if (language.length() != 0) {
            Locale localeForCode = AnalyticsLogger.getLocaleForCode(language);
            Resources resources = getResources();
            Configuration configuration = resources.getConfiguration();
            AnalyticsLogger.updateConfiguration(configuration, localeForCode, resources, configuration);
        }
    }
}
