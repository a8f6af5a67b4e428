/*
 * Fills a home-screen ad slot, first with an AdMob native ad and, if that fails, with an app
 * banner built from the remotely configured app list. loadGoogleNative_gallery sends the request
 * with a content rating cap. On success it stores the ad in mainUnifiedNativeAds_gallery, hooks up
 * revenue reporting and hands the ad to ShowHomeAds, which binds it through
 * populateAppInstallAdView. On failure it waits 400 ms and, if the banner is enabled and the list
 * is non-empty, calls loadMoreAppNativeAd, which draws the app at the rotating index kept in
 * Glob_Gallery. All state is static and shared by every caller.
 */
package com.ralvovo.imagephotogallery.Adds;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ralvovo.imagephotogallery.ActivityClickListener;
import com.ralvovo.imagephotogallery.Adds.FirebaseGetData.ConfigManager_Gallery;
import com.ralvovo.imagephotogallery.AnalyticsLogger;
import com.ralvovo.imagephotogallery.Photo_Gall_Gallery_App;
import com.ralvovo.imagephotogallery.R;

public class AdsLoaded_Gallery {

    /**
     * isLoading_gallery becomes true only once an ad has loaded, and while it is true
     * loadGoogleNative_gallery returns without requesting. isLoading_more_gallery records that the
     * fallback banner was requested.
     */
    public static boolean isLoading_gallery = false, isLoading_more_gallery;
    /**
     * Last loaded native ad, read by ShowHomeAds; it stays null until the first successful load.
     */
    public static NativeAd mainUnifiedNativeAds_gallery;

    public static void Load_more_app_native_banner(Activity activity, FrameLayout nativebanner, ShimmerFrameLayout shimmerFrameLayout) {

        // The placeholder is hidden and the container shown before the list is checked; an empty
        // list then hides the container again.
        shimmerFrameLayout.setVisibility(View.GONE);
        nativebanner.setVisibility(View.VISIBLE);

        View adView = LayoutInflater.from(activity).inflate(R.layout.small_native_banner_clone, null);

        ImageView imageView = adView.findViewById(R.id.app_icon);
        TextView appName = adView.findViewById(R.id.app_title);
        TextView appDes = adView.findViewById(R.id.app_des);
        TextView bannertext = adView.findViewById(R.id.button_action);

        // Clearing first keeps the container to a single banner when this runs again.
        nativebanner.removeAllViews();
        nativebanner.addView(adView);


        if (ConfigManager_Gallery.allapp_list_gallery == null || ConfigManager_Gallery.allapp_list_gallery.isEmpty()) {
            nativebanner.setVisibility(View.GONE);
        } else {

            // advance to the next promoted app unless an index is already kept
            if (!Glob_Gallery.isFirstTimeLoaded || Glob_Gallery.savedAdIndex == -1) {
                Glob_Gallery.ad_counter = (Glob_Gallery.ad_counter + 1) %
                        ConfigManager_Gallery.allapp_list_gallery.size();
                Glob_Gallery.savedAdIndex = Glob_Gallery.ad_counter;
                Glob_Gallery.isFirstTimeLoaded = true;
            }


            int savedAdIndex = Glob_Gallery.savedAdIndex;

            // Glide rejects a destroyed activity, so in that case the icon load is skipped, while
            // the texts are still set.
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                Glide.with(activity)
                        .load(ConfigManager_Gallery.allapp_list_gallery.get(savedAdIndex).getAppIcon())
                        .into(imageView);
            }
            appName.setText(ConfigManager_Gallery.allapp_list_gallery.get(savedAdIndex).getAppName());
            appDes.setText(ConfigManager_Gallery.allapp_list_gallery.get(savedAdIndex).getAppDescription());

            bannertext.setText("Install");
            // Both listeners carry the chosen index, so a tap opens the app that is shown; the
            // last argument tells ActivityClickListener whether the card or the button was hit.
            adView.setOnClickListener(new ActivityClickListener(activity, savedAdIndex, 0));
            bannertext.setOnClickListener(new ActivityClickListener(activity, savedAdIndex, 1));
        }


    }

    public static void openAppFromBanner(Activity activity, int adIndex, View view) {
        String app_link = ConfigManager_Gallery.allapp_list_gallery.get(adIndex).getAppLink();

        Show_App(activity, app_link);
    }

    public static void openAppFromButton(Activity activity, int adIndex, View view) {
        String app_link = ConfigManager_Gallery.allapp_list_gallery.get(adIndex).getAppLink();
        Show_App(activity, app_link);
    }





    public static void ShowHomeAds(Activity activity, ShimmerFrameLayout shimmerFrameLayout, FrameLayout frameLayout) {
        // A finishing activity is skipped, so no view is inflated into a screen that is closing.
        if (activity.isFinishing()) {
            return;
        }

        Photo_Gall_Gallery_App.analytics.logEvent(new Bundle(), "HomeAdsLoaded_ShowHomeAds");

        shimmerFrameLayout.setVisibility(View.GONE);
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.small_google_native_banner, null);
        // Needs mainUnifiedNativeAds_gallery to be set, which loadGoogleNative_gallery does just
        // before calling this.
        populateAppInstallAdView(mainUnifiedNativeAds_gallery, adView);

        frameLayout.removeAllViews();
        frameLayout.addView(adView);

    }


    public static void Show_App(Context context, String appname) {
        String url = appname;
        try {
            // The link opens through a generic VIEW intent; when no installed app can handle it,
            // the exception is only printed and nothing is shown to the user.
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(url)));
        } catch (ActivityNotFoundException NotFoundException) {
            NotFoundException.printStackTrace();
        }
    }


    private static AdRequest getAdRequest_gallery() {
        Bundle extras = new Bundle();
        // The maxAdContentRating network extra caps the content rating of AdMob ads at the value
        // configured in Glob_Gallery.
        extras.putString("maxAdContentRating", Glob_Gallery.max_ad_content_rating);
        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();
        return adRequest;
    }


    public static void loadGoogleNative_gallery(final Activity activity, String nativeAdFrameId,
                                                final ShimmerFrameLayout linearLayout, final FrameLayout frameLayout) {

        AnalyticsLogger.logEvent(Photo_Gall_Gallery_App.analytics, "HomeAdsLoaded");

        // The analytics event above is logged before this check, so every call is counted even
        // when no request follows.
        if (isLoading_gallery) {
            return;
        }
        AdLoader adLoader = new AdLoader.Builder(activity, nativeAdFrameId)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                        AnalyticsLogger.logEvent(Photo_Gall_Gallery_App.analytics, "HomeAdsLoaded_onNativeAdLoaded");
                        linearLayout.setVisibility(View.GONE);
                        isLoading_gallery = true;
                        mainUnifiedNativeAds_gallery = unifiedNativeAd;
                        // Each paid impression reports its value in micros, millionths of the
                        // currency unit, together with the currency code; for example, 0.0025 USD
                        // arrives as 2500.
                        unifiedNativeAd.setOnPaidEventListener(new OnPaidEventListener() {
                            @Override
                            public void onPaidEvent(AdValue adValue) {
                                long valueMicros = adValue.getValueMicros();
                                String currencyCode = adValue.getCurrencyCode();
                                TaichiManager.trackAdRevenueMicros(valueMicros, currencyCode);
                            }
                        });
                        ShowHomeAds(activity, linearLayout, frameLayout);
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdClicked() {
                        AnalyticsLogger.logEvent(Photo_Gall_Gallery_App.analytics, "HomeAdsLoaded_onAdClicked");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        Photo_Gall_Gallery_App.analytics.logEvent(new Bundle(), "HomeAdsLoaded_onAdFailedToLoad");


                        // new Handler() binds to the calling thread's looper. After the 400 ms
                        // delay, a finishing activity just gets its placeholder shown again.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                if (activity.isFinishing()) {
                                    linearLayout.setVisibility(View.VISIBLE);
                                } else {
                                    // The app banner is used only when the remote switch is "yes"
                                    // and the app list is non-empty; otherwise the placeholder is
                                    // shown again.
                                    if (Glob_Gallery.show_all_app_native_banner.equals("yes")) {
                                        if (ConfigManager_Gallery.allapp_list_gallery != null && !ConfigManager_Gallery.allapp_list_gallery.isEmpty()) {

                                            loadMoreAppNativeAd(activity, frameLayout, linearLayout);
                                        } else {
                                            linearLayout.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        linearLayout.setVisibility(View.VISIBLE);

                                    }
                                }


                            }
                        }, 400);
                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        AnalyticsLogger.logEvent(Photo_Gall_Gallery_App.analytics, "HomeAdsLoaded_onAdLoaded");
                    }
                })
                .build();
        adLoader.loadAd(getAdRequest_gallery());
    }

    public static void loadMoreAppNativeAd(Activity activity, FrameLayout frameLayout, ShimmerFrameLayout shimmerFrameLayout) {


        isLoading_more_gallery = true;
        // With a null or empty list the frame is hidden and no banner is inflated.
        if (ConfigManager_Gallery.allapp_list_gallery == null || ConfigManager_Gallery.allapp_list_gallery.isEmpty()) {

            frameLayout.setVisibility(View.GONE);


        } else {

            Load_more_app_native_banner(activity, frameLayout, shimmerFrameLayout);


        }


    }




    public static void populateAppInstallAdView(NativeAd nativeAd, NativeAdView adView) {

        // The asset views are registered before setNativeAd at the end, which the SDK needs in
        // order to track impressions and clicks on them.
        adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
        adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline1));
        adView.setBodyView(adView.findViewById(R.id.appinstall_body));
        adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // A missing body or call-to-action goes INVISIBLE and keeps its space in the layout, while
        // a missing icon goes GONE and frees its space.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        adView.setNativeAd(nativeAd);
    }


}
